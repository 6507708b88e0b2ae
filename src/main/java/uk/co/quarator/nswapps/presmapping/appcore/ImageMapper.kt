/*
 * Converts a business-layer Image into the renderer's BillboardImage, pairing the source URL with
 * a list of widths picked from the image's sizing method.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardImage
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod

class ImageMapper {

    /**
     * The result wraps a single Source; its widths come from sizingWidths below.
     */
    fun mapToBillboardImage(image: Image) = BillboardImage(
        BillboardImage.Source(
            image.source.url,
            sizingWidths(image.source.sizingMethod),
        ),
    )

    // Falls back to a single 720px width when the sizing method gives no widths
    fun sizingWidths(sizingMethod: ImageSizingMethod) = when (sizingMethod) {
        is ImageSizingMethod.SpecificWidths -> sizingMethod.widths
        is ImageSizingMethod.Legacy -> sizingMethod.supportedWidths ?: listOf(720)
        else -> listOf(720)
    }

    /**
     * A null image passes through as null instead of being mapped.
     */
    fun mapToBillboardImageOptional(image: Image?) = image?.let(::mapToBillboardImage)
}
