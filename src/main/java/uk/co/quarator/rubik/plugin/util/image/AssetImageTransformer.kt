package uk.co.quarator.rubik.plugin.util.image

class AssetImageTransformer(
    private val screenDensity: Int
) : ImageUrlTransformer {
    companion object {
        /**
         * The density bucket an asset url names for a screen density (dpi), e.g. 480 -> "xxhdpi".
         */
        private fun Int.asDimension(): String = when {
            this <= 120 -> "ldpi"
            this <= 160 -> "mdpi"
            this <= 240 -> "hdpi"
            this <= 320 -> "xhdpi"
            this <= 480 -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }

    /**
     * A URL holding only the "[size]" token fails the length check.
     */
    override fun supports(url: String): Boolean = url.length > 6 && url.contains("[size]")

    override fun transform(url: String): String = url.replace("[size]", screenDensity.asDimension())
}
