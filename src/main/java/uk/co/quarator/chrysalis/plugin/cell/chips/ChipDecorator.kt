/*
 * Gives every chip the same end and bottom offset, read once from resources.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the chips apart: chip_spacing to the end of and below every chip. */
class ChipDecorator(resources: Resources) : RecyclerView.ItemDecoration() {
    private val spacing = resources.getDimensionPixelSize(R.dimen.chip_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With a spacing of 8px, neighbouring chips sit 8px apart; start and top stay 0, so chips
        // meet the list's start and top edges.
        outRect.set(0, 0, spacing, spacing)
    }
}
