/*
 * Common contract for turning a Link into NavDirections, where a null result means no navigation;
 * swipeable contents default to null.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link

interface PresentationToDirectionMapper {

    fun map(link: Link, swipeableRubikContents: List<SwipeableContentRubik>? = null): NavDirections?
}
