/*
 * Replaces every "$recipe" token in an image url with a 16:9 size string built from the configured
 * width.
 */
package uk.co.quarator.rubik.plugin.util.image

import java.util.Locale
import kotlin.math.floor

class ImageChefTransformer(private val width: Int) : ImageUrlTransformer {
    companion object {}

    override fun supports(url: String): Boolean = url.length > 7 && url.contains("\$recipe")

    override fun transform(url: String): String {
        //need the "16x9" aspect ratio.
        val widthBlocks = floor((width / 16).toDouble()).toInt()
        // Width is rounded down to a multiple of 16. For example, width 1000 gives 62 blocks,
        // which produces "992x558".
        val imgDimensions = String.format(Locale.ENGLISH, "%dx%d", widthBlocks * 16, widthBlocks * 144 / 16)
        return url.replace("\$recipe", imgDimensions)
    }
}
