/*
 * Holds the adapter positions found on the top, left and right grid edges.
 */
package uk.co.quarator.rubik.baseui.offset

data class EdgeComponents(val top: List<Int>, val left: List<Int>, val right: List<Int>)
