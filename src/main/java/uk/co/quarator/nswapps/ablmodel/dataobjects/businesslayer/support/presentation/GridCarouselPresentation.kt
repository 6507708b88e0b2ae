/*
 * CarouselPresentation variant holding a row count; no range check is applied to it here.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data class GridCarouselPresentation(
    val numberOfRows: Int,
) : CarouselPresentation()
