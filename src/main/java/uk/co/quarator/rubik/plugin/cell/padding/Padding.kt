/*
 * Groups four edge offsets; any edge left unset stays EdgeOffset.DEFAULT.
 */
package uk.co.quarator.rubik.plugin.cell.padding

data class Padding(
    val top: EdgeOffset = EdgeOffset.DEFAULT,
    val start: EdgeOffset = EdgeOffset.DEFAULT,
    val bottom: EdgeOffset = EdgeOffset.DEFAULT,
    val end: EdgeOffset = EdgeOffset.DEFAULT
)
