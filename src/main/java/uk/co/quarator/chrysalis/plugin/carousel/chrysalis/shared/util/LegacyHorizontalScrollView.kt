/*
 * Adds a scroll callback with many listeners to HorizontalScrollView: listeners are kept in
 * registration order, and each onScrollChanged is forwarded to all of them, with new and old
 * offsets, after the base class has run.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView

/**
 * A HorizontalScrollView that reports scroll changes to any number of listeners.
 */
class LegacyHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    interface LegacyOnScrollChangeListener {
        fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    private val scrollListeners = mutableListOf<LegacyOnScrollChangeListener>()

    fun addOnLegacyOnScrollChangeListener(listener: LegacyOnScrollChangeListener) {
        scrollListeners += listener
    }

    fun removeOnLegacyOnScrollChangeListener(listener: LegacyOnScrollChangeListener) {
        scrollListeners -= listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Iterating a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException; such changes apply from the next scroll.
        scrollListeners.toList().forEach { it.onScrollChange(this, l, t, oldl, oldt) }
    }
}
