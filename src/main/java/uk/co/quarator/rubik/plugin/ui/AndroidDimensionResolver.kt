package uk.co.quarator.rubik.plugin.ui

import android.content.res.Resources
import androidx.annotation.DimenRes

/**
 * DimensionResolver implementation for an Android [Resources] object.
 */
class AndroidDimensionResolver(private val resources: Resources) : DimensionResolver {
    /**
     * Truncates to whole pixels, unlike getDimensionPixelSize.
     */
    override fun resolve(@DimenRes dimenResId: Int): Int = resources.getDimensionPixelOffset(dimenResId)
}
