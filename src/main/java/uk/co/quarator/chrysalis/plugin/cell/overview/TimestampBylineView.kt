/*
 * Operations a presenter uses to fill in and show or hide each byline part, so presentation logic
 * can run without Android views.
 */
package uk.co.quarator.chrysalis.plugin.cell.overview

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

interface TimestampBylineView {
    fun setAuthorImage(url: String, sizingMethod:ImageSizingMethod)
    fun hideAuthorImage()
    fun showAuthorImage()
    fun setAuthorName(authorName: String)
    fun hideAuthorName()
    fun showAuthorName()
    fun setAuthorJobTitle(authorJobTitle: String)
    fun hideAuthorJobTitle()
    fun showAuthorJobTitle()
    fun setLastUpdated(lastUpdated: String)
}
