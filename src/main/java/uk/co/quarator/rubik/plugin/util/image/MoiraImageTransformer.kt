package uk.co.quarator.rubik.plugin.util.image

/**
 * Given image template and supported widths return an image file name.
 * e.g. /foo/{width}/bar.jpg
 */
class MoiraImageTransformer(
    private val width: Int,
    private val supportedWidths: List<Int>?
) : ImageUrlTransformer {
    companion object {}
    override fun supports(url: String): Boolean = (url.length > 7 && url.contains("{width}"))

    /**
     * Null supported widths keep the requested width; an empty list gives 0.
     */
    override fun transform(url: String): String = url.replace("{width}", findBestFitWidth(width, supportedWidths).toString())
}
