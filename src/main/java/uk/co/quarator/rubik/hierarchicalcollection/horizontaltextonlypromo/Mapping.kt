/*
 * Maps a content promo to its view model, copying each field unchanged except two: the timestamp,
 * which is converted with the promo's language code, and media, which becomes mediaType.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo

import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalTextOnlyPromo
import uk.co.quarator.rubik.hierarchicalcollection.util.lastUpdated

fun HierarchicalCollectionHorizontalTextOnlyPromo.toHierarchicalCollectionHorizontalTextOnlyPromoViewModel() = HierarchicalCollectionHorizontalTextOnlyPromoViewModel(
    title = this.title,
    timestamp = this.timestamp.lastUpdated(this.languageCode),
    timestampContentDescription = this.timestampContentDescription,
    link = this.link,
    topic = this.topic,
    badge = this.badge,
    mediaType = this.media
)
