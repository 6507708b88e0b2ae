/*
 * A carousel presentation that names a palette; the name may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data class ColourFromPaletteCarouselPresentation(val paletteName: String? = null) : CarouselPresentation()
