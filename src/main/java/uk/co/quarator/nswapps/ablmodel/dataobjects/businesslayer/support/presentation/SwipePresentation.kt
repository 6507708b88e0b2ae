/*
 * Presentation pairing swipeable content with the id of the item to start on.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeableContent

data class SwipePresentation(
    val initialItemId: String,
    val content: SwipeableContent,
) : Presentation
