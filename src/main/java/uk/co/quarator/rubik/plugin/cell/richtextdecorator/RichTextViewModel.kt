/*
 * A rich-text cell's text, ordered styling spans and optional list indicator, read by the
 * decorators.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable

data class RichTextViewModel(
    val text: String,
    val spans: List<SpanViewModel>,
    val listIndicator: ListIndicatorViewModel? = null
) : CellViewModel(), Diffable
