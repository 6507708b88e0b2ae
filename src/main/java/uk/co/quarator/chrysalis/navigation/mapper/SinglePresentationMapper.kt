/*
 * Maps a single-renderer link to directions by passing the destination URI and the presentation's
 * canShare flag to the block; unlike the multiple and swipe mappers it returns directions even
 * when sharing is disabled.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation

@DirectionsDSL
class SinglePresentationMapper(val block: (String, Boolean) -> NavDirections) :
    PresentationToDirectionMapper {

    override fun map(
        link: Link,
        swipeableRubikContents: List<SwipeableContentRubik>?
    ): NavDirections? {
        return with(link.destination.presentation as SingleRendererPresentation) {
            val uri = link.destination.uri
            block(
                uri,
                this.canShare
            )
        }
    }
}
