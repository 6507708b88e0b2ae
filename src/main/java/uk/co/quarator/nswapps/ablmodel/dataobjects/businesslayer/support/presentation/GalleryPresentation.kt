/*
 * Presentation that records the id of the focused item as a non-null string.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data class GalleryPresentation(
    val focusedItemId: String,
) : Presentation
