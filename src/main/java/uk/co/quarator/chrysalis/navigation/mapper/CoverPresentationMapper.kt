/*
 * Maps any link by passing its destination uri to the stored block. Swipeable contents are
 * ignored, and a null from the block passes straight through.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link

@DirectionsDSL
class CoverPresentationMapper(val block: (String) -> NavDirections?) : PresentationToDirectionMapper {
    override fun map(link: Link, swipeableRubikContents: List<SwipeableContentRubik>?): NavDirections? =
        block(link.destination.uri)
}
