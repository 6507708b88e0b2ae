/*
 * Carries one view's id, title, authors and sections from the delegate to the SDK wrapper.
 */
package uk.co.quarator.chrysalis.core.chartbeat

data class ViewInfo(
        val id: String,
        val title: String,
        val authors: List<String>,
        val sections: List<String>
)
