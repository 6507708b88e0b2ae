/*
 * Holds a billboard image's URL and optional list of supported widths.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

data class BillboardImage(val source: Source) {
    data class Source(val url: String, val supportedWidths: List<Int>?)
}
