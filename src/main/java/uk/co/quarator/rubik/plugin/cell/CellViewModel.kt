/*
 * Gives every cell model sameAs, which answers through Diffable's contentsTheSame, so content
 * alone decides sameness.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * The model a cell renders. Cells are told apart by class and compared by content (Diffable).
 */
abstract class CellViewModel : Diffable {
    fun sameAs(other: CellViewModel): Boolean = contentsTheSame(other)
}
