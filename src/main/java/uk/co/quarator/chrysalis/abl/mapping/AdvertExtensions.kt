/*
 * Maps display and native advert models to content entities, taking the share URL from the
 * response metadata.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.ResponseMetadata
import uk.co.quarator.chrysalis.content.ads.DisplayAdvert
import uk.co.quarator.chrysalis.content.ads.NativeAdvert

/**
 * A null customTargeting becomes an empty map, so the entity gets an empty map rather than null.
 */
internal fun uk.co.quarator.chrysalis.abl.model.ads.DisplayAdvert.toEntity(metadata: ResponseMetadata): DisplayAdvert =
    DisplayAdvert(advertType, adUnit2, metadata.shareUrl, customTargeting ?: emptyMap())

/**
 * Same mapping as for display adverts, but passes templateId where they pass advertType.
 */
internal fun uk.co.quarator.chrysalis.abl.model.ads.NativeAdvert.toEntity(metadata: ResponseMetadata): NativeAdvert =
    NativeAdvert(templateId, adUnit2, metadata.shareUrl, customTargeting ?: emptyMap())
