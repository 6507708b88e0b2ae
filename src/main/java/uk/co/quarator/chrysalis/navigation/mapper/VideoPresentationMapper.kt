/*
 * Maps a link to directions from its destination URI alone; the presentation is never cast or
 * read, so any presentation type is accepted.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link

@DirectionsDSL
class VideoPresentationMapper(val block: (String) -> NavDirections) :
    PresentationToDirectionMapper {

    override fun map(link: Link, swipeableRubikContents: List<SwipeableContentRubik>?): NavDirections {
        return block(link.destination.uri)
    }
}
