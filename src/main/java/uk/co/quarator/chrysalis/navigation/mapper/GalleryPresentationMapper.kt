/*
 * Turns a link whose presentation is a GalleryPresentation into directions by handing that
 * presentation's itemId to the supplied block; the swipeable contents argument is ignored.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.GalleryPresentation

@DirectionsDSL
class GalleryPresentationMapper(val block: (String) -> NavDirections) :
    PresentationToDirectionMapper {

    override fun map(
        link: Link,
        swipeableRubikContents: List<SwipeableContentRubik>?
    ): NavDirections? {
        // The unchecked cast throws ClassCastException for any other presentation type, so this
        // mapper must only receive gallery links.
        return with(link.destination.presentation as GalleryPresentation) {
            block(this.itemId)
        }
    }
}
