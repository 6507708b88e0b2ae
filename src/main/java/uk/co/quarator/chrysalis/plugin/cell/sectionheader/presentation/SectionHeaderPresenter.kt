/*
 * Maps a section header model onto a passive SectionHeaderView. render pushes the name, content
 * description, visibility and clickability, and visibilityFor hides any header named "Related
 * topics", ignoring case.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.presentation

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.rubik.plugin.util.visibleWhen

class SectionHeaderPresenter(private val view: SectionHeaderView) {
    fun visibilityFor(text: String?): Int {
        return (!"Related topics".equals(text, true)).visibleWhen()
    }

    fun render(viewModel: SectionHeaderViewModel) {
        with(viewModel) {
            view.apply {
                setSectionName(sectionName)
                setSectionContentDescription(sectionName)
                setVisibility(visibilityFor(sectionName))
                // A header is clickable only when the model carries a link intent.
                setClickable(linkIntent != null)
            }
        }
    }

    companion object
}
