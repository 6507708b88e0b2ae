@file:JvmName("StaticImageTransformerKt")

package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.plugin.util.image.ImageUrlTransformer

// The first transformer that supports the URL is used; otherwise the URL is returned unchanged.
fun transformImageUrl(url: String, transformers: List<ImageUrlTransformer>): String {
    // Later transformers are never asked, and an empty list returns the URL unchanged.
    return transformers.firstOrNull { it.supports(url) }?.transform(url) ?: url
}
