/*
 * A passive display contract driven by SectionHeaderPresenter, which passes the same section name
 * to both name setters.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.presentation

interface SectionHeaderView {
    fun setClickable(clickable: Boolean)
    fun setSectionContentDescription(name: String)
    fun setSectionName(name: String)
    fun setVisibility(visibility: Int)
}
