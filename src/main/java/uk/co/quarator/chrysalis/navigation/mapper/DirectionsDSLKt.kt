/*
 * Builds a DirectionsMapper from one DSL block, which is kept and run in two ways. It runs once,
 * eagerly, on a RubikDirectionsBuilder whose presentationMap is keyed by presentation class. It
 * runs again on a fresh ABLDirectionsBuilder for every ABL destination mapped. Any non-null result
 * is wrapped together with the optional view.
 */
@file:JvmName("DirectionsDSLKt")

package uk.co.quarator.chrysalis.navigation.mapper

import android.view.View
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.chrysalis.core.navigation.DirectionsWrapper
import uk.co.quarator.chrysalis.navigation.util.NavDirectionsWrapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseExtra
import uk.co.quarator.rubik.content.link.Link

fun directions(
    destinationBlock: DirectionsBuilder.() -> Unit
): DirectionsMapper {
    val directionsBuilder = RubikDirectionsBuilder()
    destinationBlock(directionsBuilder)
    return object : DirectionsMapper {
        // Looks up a mapper by the runtime class of the link's presentation. A missing entry or a
        // null mapping gives null.
        override fun map(navigationLink: Link, view: View?, swipeableContentRubik: List<SwipeableContentRubik>?): DirectionsWrapper? =
            directionsBuilder.presentationMap[navigationLink.destination.presentation::class]
                ?.map(navigationLink, swipeableContentRubik)?.let { NavDirectionsWrapper(it, view) }

        // A new builder per call keeps one destination's provider from carrying over into the
        // next.
        override fun mapABLDestination(destination: Destination, view: View?, swipeableContents: List<ResponseExtra>?): DirectionsWrapper? =
            ABLDirectionsBuilder(destination, swipeableContents)
                .also { destinationBlock(it) }
                .navDirectionsProvider
                ?.provide()?.let { NavDirectionsWrapper(it, view) }
    }
}
