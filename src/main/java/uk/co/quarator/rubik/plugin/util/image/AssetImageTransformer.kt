package uk.co.quarator.rubik.plugin.util.image

class AssetImageTransformer(
    private val screenDensity: Int
) : ImageUrlTransformer {
    companion object

    /**
     * A URL holding only the "[size]" token fails the length check.
     */
    override fun supports(url: String): Boolean = url.length > 6 && url.contains("[size]")

    override fun transform(url: String): String = url.replace("[size]", screenDensity.asDimension())
}
