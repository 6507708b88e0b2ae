/*
 * CarouselPresentation variant holding an optional source image, which is null when the caller
 * omits it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image

data class ColourFromImageCarouselPresentation(
    val sourceImage: Image? = null,
) : CarouselPresentation()
