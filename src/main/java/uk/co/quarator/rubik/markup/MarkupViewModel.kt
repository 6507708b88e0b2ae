/*
 * Holds the markup text and its includesBreak flag as a cell model.
 */
package uk.co.quarator.rubik.markup

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class MarkupViewModel(
    val text: MarkupText,
    val includesBreak: Boolean
) : CellViewModel()
