/*
 * Cell layout: edge-to-edge flag, padding, and a grid span inherited from GridSpanSpec.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.Padding

interface LayoutSpec : GridSpanSpec {
    val edgeToEdge: Boolean
    val padding: Padding
}
