package uk.co.quarator.rubik.baseui.grid

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A GridLayoutManager with predictive item animations turned off.
 */
class NonPredictiveGridLayout(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    /**
     * Returning false makes RecyclerView skip predictive pre-layout item animations for this grid.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
