/*
 * Maps a horizontal promo content item to its view model. Most fields copy across unchanged, but
 * the nullable timestamp and the language code go through lastUpdated, which yields a short
 * timestamp or NoTimestamp.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo

import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo
import uk.co.quarator.rubik.hierarchicalcollection.util.lastUpdated

/**
 * The content's media field is the only one renamed, becoming mediaType.
 */
fun HierarchicalCollectionHorizontalPromo.toHierarchicalCollectionHorizontalPromoViewModel() =
    HierarchicalCollectionHorizontalPromoViewModel(
        title = title,
        timestamp = lastUpdated(timestamp, languageCode),
        timestampContentDescription = timestampContentDescription,
        image = image,
        link = link,
        topic = topic,
        badge = badge,
        mediaType = media,
        searchApiMetadata = searchApiMetadata
    )
