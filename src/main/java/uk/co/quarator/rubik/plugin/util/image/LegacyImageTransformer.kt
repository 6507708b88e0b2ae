/*
 * Replaces every "%s%s" in a url with the first supported width at or above width, or with width
 * itself when supportedWidths is null.
 */
package uk.co.quarator.rubik.plugin.util.image

class LegacyImageTransformer(
    private val width: Int,
    private val supportedWidths: List<Int>?
) : ImageUrlTransformer {
    companion object {}
    override fun supports(url: String): Boolean = (url.length > 4 && url.contains("%s%s"))

    override fun transform(url: String): String = url.replace("%s%s", findBestFitWidth(width, supportedWidths).toString())
}
