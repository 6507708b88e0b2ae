/*
 * Describes a promo image by URL, optional aspect ratio and optional width list.
 */
package uk.co.quarator.appcore.renderer.component.promo.datatypes

data class PromoImage (val source: Source) {

    data class Source(
            val url: String,
            val aspectRatio: Float?,
            val supportedWidths: List<Int>?
    )
}
