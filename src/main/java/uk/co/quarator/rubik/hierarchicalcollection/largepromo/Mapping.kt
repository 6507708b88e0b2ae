/*
 * Converts a content-layer large promo into the view model field by field. Only the timestamp is
 * transformed, through lastUpdated with languageCode. The media field is carried over under the
 * name mediaType.
 */
package uk.co.quarator.rubik.hierarchicalcollection.largepromo

import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo
import uk.co.quarator.rubik.hierarchicalcollection.util.lastUpdated

fun HierarchicalCollectionLargePromo.toHierarchicalCollectionLargePromoViewModel() =
    HierarchicalCollectionLargePromoViewModel(
        title = this.title,
        description = this.description,
        timestamp = this.timestamp.lastUpdated(languageCode),
        timestampContentDescription = this.timestampContentDescription,
        image = this.image,
        link = this.link,
        topic = this.topic,
        badge = this.badge,
        mediaType = this.media,
        shouldAddTopPadding = this.shouldAddTopPadding
    )
