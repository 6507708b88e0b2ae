/*
 * Maps a web link to directions from the WebPresentation's isExternal flag and the destination
 * URI, always returning non-null directions.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.WebPresentation

@DirectionsDSL
class WebPresentationMapper(val block: (isExternal: Boolean, contentUri: String) -> NavDirections) :
    PresentationToDirectionMapper {

    override fun map(link: Link, swipeableRubikContents: List<SwipeableContentRubik>?): NavDirections {
        // The block takes isExternal first and the URI second, the reverse of the URI-first order
        // the other mappers use.
        return with(link.destination.presentation as WebPresentation) {
            block(this.isExternal, link.destination.uri)
        }
    }
}
