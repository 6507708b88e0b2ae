/*
 * Presentation recording the focused item by Int index rather than by id.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data class VerticalVideoPresentation(
    val focusedItemIndex: Int,
) : Presentation
