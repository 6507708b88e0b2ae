/*
 * Converts a content-layer grid promo into the cell view model.
 */
package uk.co.quarator.rubik.hierarchicalcollection.gridpromo

import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo
import uk.co.quarator.rubik.hierarchicalcollection.util.lastUpdated

/**
 * Only the timestamp is transformed, through lastUpdated with the promo's language code. media is
 * renamed to mediaType, and the other fields pass across by name.
 */
fun HierarchicalCollectionGridPromo.toHierarchicalCollectionGridPromoViewModel() =
        HierarchicalCollectionGridPromoViewModel(
            title = title,
            timestamp = lastUpdated(timestamp, languageCode),
            timestampContentDescription = timestampContentDescription,
            image = image,
            link = link,
            topic = topic,
            badge = badge,
            mediaType = media,
            shouldAddTopPadding = shouldAddTopPadding,
            searchApiMetadata = searchApiMetadata
        )
