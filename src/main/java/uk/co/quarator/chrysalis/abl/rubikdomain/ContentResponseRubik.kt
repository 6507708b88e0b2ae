/*
 * Carries content items, metadata, trackers and optional swipeable groups as one
 * RubikBaseResponse.
 */
package uk.co.quarator.chrysalis.abl.rubikdomain

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.rubik.content.Content

data class ContentResponseRubik(
    val items: List<Content>,
    val metadata: Metadata,
    val trackers: List<Tracker>,
    val swipeableContentsRubik: List<SwipeableContentRubik>? = null,
): RubikBaseResponse() {
    data class Metadata(
        val name: String,
        val allowAdvertising: Boolean,
        val isStaleResponse: Boolean = false,
        val lastUpdated: Long,
        val shareUrl: String? = null,
    )
}
