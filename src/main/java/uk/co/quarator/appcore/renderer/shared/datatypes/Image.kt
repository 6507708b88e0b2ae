/*
 * Renderable Content describing an image: its source, an optional link and optional text metadata.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

public data class Image(
    public val source: Source,
    public val link: Link?,
    public val metadata: Metadata?
) : Content {
    /**
     * Aspect ratio and supported widths are both nullable.
     */
    public data class Source(
        public val url: String,
        public val aspectRatio: Float?,
        public val supportedWidths: List<Int>?,
    )

    public data class Metadata(
        public val altText: String?,
        public val copyrightText: String?,
    )
}
