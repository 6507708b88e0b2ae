/*
 * Contract for turning either a Rubik content Link or an ABL Destination into a DirectionsWrapper.
 * The optional view and swipeable extras default to null, and a null result means no directions
 * for that input.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import android.view.View
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.chrysalis.core.navigation.DirectionsWrapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseExtra
import uk.co.quarator.rubik.content.link.Link

interface DirectionsMapper {
    fun map(navigationLink: Link, view: View? = null, swipeableContentRubik: List<SwipeableContentRubik>? = null): DirectionsWrapper?
    fun mapABLDestination(destination: Destination, view: View? = null, swipeableContents: List<ResponseExtra>? = null): DirectionsWrapper?
}
