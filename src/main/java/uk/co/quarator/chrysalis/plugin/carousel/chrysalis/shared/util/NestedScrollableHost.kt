/*
 * Wraps one scrollable child inside a ViewPager2 page so that a drag along the pager's axis goes
 * to the child while it can still scroll that way, and to the pager otherwise. On each intercept
 * pass it finds the nearest ViewPager2, records the touch-down point, and on moves weighs the drag
 * against the touch slop to set requestDisallowInterceptTouchEvent.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is checked; with no child every scroll check is false and the host
     * stays passive.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Climbs from the direct parent until it reaches a ViewPager2 or a parent that is not
            // a View, so null means no pager above.
            var parent: View? = parent as? View
            while (parent != null && parent !is ViewPager2) {
                parent = parent.parent as? View
            }
            return parent as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Scroll direction is opposite to the finger delta: a drag right (positive delta) asks
        // whether the child can scroll back (direction -1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return

        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(
                orientation,
                1f
            )
        ) {
            // No disallow request is made, so the pager intercepts as usual.
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Claims the gesture for the child at once; the request travels up every ancestor
            // until a later move may release it.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // Example with touchSlop 16 and a horizontal pager: dx 20 and dy 30 give scaledDx 10
            // and scaledDy 30, past the slop and mostly vertical, so the drag is treated as
            // perpendicular.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    when {
                        canChildScroll(
                            orientation,
                            if (isVpHorizontal) dx else dy
                        ) -> parent.requestDisallowInterceptTouchEvent(true)
                        else -> parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
