/*
 * Maps a vertical-video link to directions by passing the destination URI and the presentation's
 * focusedItemIndex to the block. The non-null return type narrows the interface's nullable result,
 * so a call either yields directions or throws on the cast.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation

@DirectionsDSL
class VerticalVideoPresentationMapper(val block: (contentUri: String, index: Int) -> NavDirections) :
    PresentationToDirectionMapper {

    override fun map(
        link: Link,
        swipeableRubikContents: List<SwipeableContentRubik>?
    ): NavDirections {
        return with(link.destination.presentation as VerticalVideoPresentation) {
            val uri = link.destination.uri
            block(
                uri,
                this.focusedItemIndex
            )
        }
    }
}
