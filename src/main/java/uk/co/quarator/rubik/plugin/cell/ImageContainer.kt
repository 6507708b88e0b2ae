/*
 * Exposes an optional image URL together with how to size it.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

interface ImageContainer {
    val imageUrl: String?
    val sizingMethod: ImageSizingMethod
}
