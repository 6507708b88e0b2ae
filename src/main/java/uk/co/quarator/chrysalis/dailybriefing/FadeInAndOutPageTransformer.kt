package uk.co.quarator.chrysalis.dailybriefing

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class FadeInAndOutPageTransformer : ViewPager2.PageTransformer {
    companion object {
        const val NO_FADE_FLAG = "no_fade"
    }

    /**
     * Example alphas: position 0 gives 1, ±0.5 gives about 0.72, and |position| ≥ 0.9 gives 0.5.
     */
    override fun transformPage(page: View, position: Float) {
        // Non-fading pages are set back to 1, so a reused page never keeps an earlier alpha.
        page.alpha = if (page.shouldFadePage()) {
            computeAlpha(position)
        } else {
            1f
        }
    }

    /**
     * Fades the cell in and out over its length
     * We need to find our relative position to fade
     * 1 - |position| = distance from edge where:
     * |position| = 0 -> cell in the center
     * |position| = 1 -> cell on either edge
     * By clamping to [0.1, 1], it will fade out as expected
     * and keep the lowest alpha once the cell is more than 0.9 off screen
     *
     * 1.0F is about as big as the cell can get. Therefore we subtract 0.1 from our position
     * since we're clamping to [0.1,1]
     * To compute our alpha we want to map our range [0, 0.9] to [0.5, 1]
     */
    private fun computeAlpha(position: Float): Float =
        (max(0.1F, 1 - abs(position)) - 0.1F) / 0.9F * 0.5F + 0.5F

    /**
     * Only a page whose first child is tagged NO_FADE_FLAG stays opaque. Non-ViewGroup pages and
     * empty ones fade.
     */
    private fun View.shouldFadePage() =
        (this as? ViewGroup)?.getChildAt(0)?.tag != NO_FADE_FLAG
}
