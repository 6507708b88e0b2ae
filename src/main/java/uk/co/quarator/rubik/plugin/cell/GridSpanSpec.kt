/*
 * Grid span of a cell; implementers get Full unless they override it.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.content.GridSpanType

interface GridSpanSpec {
    val gridSpan: GridSpanType get() = GridSpanType.Full
}
