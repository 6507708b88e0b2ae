/*
 * Chooses the rewriting strategy for an image URL from a fixed, ordered list of transformers and
 * returns the result of the first one that accepts it. Width reaches the first three transformers,
 * the optional supported widths go to Moira and Legacy only, and screen density is used only by
 * the asset transformer.
 */
package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.plugin.util.image.AssetImageTransformer
import uk.co.quarator.rubik.plugin.util.image.ImageChefTransformer
import uk.co.quarator.rubik.plugin.util.image.LegacyImageTransformer
import uk.co.quarator.rubik.plugin.util.image.MoiraImageTransformer

object StaticImageTransformer {

    fun transform(
        url: String,
        width: Int,
        supportedImageWidths: List<Int>?,
        screenDensity: Int
    ): String {
        // Order matters: an earlier transformer that supports a URL hides any later one, so
        // ImageChef wins over all others.
        return transformImageUrl(
            url,
            listOf(
                ImageChefTransformer(width),
                MoiraImageTransformer(width, supportedImageWidths),
                LegacyImageTransformer(width, supportedImageWidths),
                AssetImageTransformer(screenDensity)
            )
        )
    }
}
