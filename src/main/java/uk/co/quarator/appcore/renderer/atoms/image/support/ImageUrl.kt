/*
 * Fills an image url's width slot from a list of supported widths.
 */
package uk.co.quarator.appcore.renderer.atoms.image.support

/**
 * Picks the narrowest supported width that covers the screen (else the widest) and puts it in
 * place of the url's "{width}" placeholder. A url without the placeholder, or with no widths,
 * is returned as it is.
 */
fun String.transformUrlWith(screenWidth: Int, widths: List<Int>?): String {
    if (widths.isNullOrEmpty() || !contains(WIDTH)) return this
    // Example: widths [640, 320, 976] sort to [320, 640, 976]. A 400 screen gets 640; for a 1200
    // screen no width qualifies, so it gets 976.
    val width = widths.sorted().firstOrNull { it >= screenWidth } ?: widths.max()
    // Replaces every occurrence of the placeholder.
    return replace(WIDTH, width.toString())
}

private const val WIDTH = "{width}"
