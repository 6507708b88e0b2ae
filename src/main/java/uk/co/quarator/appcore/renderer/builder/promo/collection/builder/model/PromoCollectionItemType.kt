package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model

/**
 * What a collection curation lays out at each position.
 */
enum class PromoCollectionItemType { LargePromo, MediumPromo, SmallPromo, ListPromo, Divider }
