/*
 * Shifts each ViewPager2 page toward the centre and shrinks it with distance from the current
 * page.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import kotlin.math.abs

class PageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        // At position 1 a page moves left by three times the wide padding and is scaled to 0.9; at
        // 0 it is untouched.
        view.translationX =
            -view.context.resources.getDimension(R.dimen.top_stories_carousel_wide_padding) * 3 * position

        view.scaleX = 1 - (0.1f * abs(position))
        view.scaleY = 1 - (0.1f * abs(position))
    }
}
