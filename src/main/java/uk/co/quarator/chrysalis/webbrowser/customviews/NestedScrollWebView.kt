/*
 * A WebView that also acts as a nested-scrolling child: vertical finger drags are offered to a
 * nested-scrolling parent before and after the page handles them, and every touch event still
 * reaches the stock WebView. Touches pass through onInterceptTouchEvent into
 * handleInterceptTouchEvent, and through onTouchEvent into processTouchEvent, which dispatches
 * through NestedScrollingChildHelper. Both paths read and write the same pointer, drag and offset
 * fields. ACTION_DOWN must come first in each gesture, because it resets the offset, records the
 * reference point and starts the nested scroll on the vertical axis (2 is
 * ViewCompat.SCROLL_AXIS_VERTICAL).
 */
package uk.co.quarator.chrysalis.webbrowser.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.OverScroller
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent
import androidx.core.view.ViewCompat
import timber.log.Timber

/**
 * WebView which supports nested scrolling.
 */
class NestedScrollWebView : WebView, NestedScrollingChild, NestedScrollingParent {
    /**
     * Used only to test for a running animation, abort it or spring back into range; nothing shown
     * here starts a fling on it.
     */
    private lateinit var scroller: OverScroller
    /**
     * Distance in pixels a pointer must travel before the movement counts as a drag; it is read
     * from the device configuration in init.
     */
    private var touchSlop: Int = 0
    /**
     * Last reference coordinates of the active pointer; each MOVE measures its delta from these,
     * so they are reset on DOWN, on pointer changes and while dragging.
     */
    private var lastTouchX: Int = 0
    private var lastTouchY: Int = 0
    /**
     * Id of the pointer being tracked, or -1 when none is tracked (before DOWN and after UP or
     * CANCEL).
     */
    private var activePointerId = -1
    private var isBeingDragged: Boolean = false
    /**
     * Running total of how far the view moved in the window because the parent consumed scroll
     * during this gesture; it is added to the cloned event so coordinates stay stable while the
     * view itself shifts.
     */
    private var nestedYOffset: Int = 0
    /**
     * Out-parameter the helper fills with the view's window shift as [x, y] after each dispatch.
     */
    private val scrollOffset = IntArray(2)
    /**
     * Out-parameter the helper fills with the [x, y] distance the parent consumed in a pre-scroll.
     */
    private val scrollConsumed = IntArray(2)
    /**
     * Finds the nested-scrolling parent and performs every dispatch; it must be created before
     * init runs, because init enables nested scrolling through it.
     */
    private val childHelper = NestedScrollingChildHelper(this)

    /**
     * Delegates with no attributes, so the default webViewStyle applies.
     */
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr : Int = android.R.attr.webViewStyle)
        : super(context, attrs, defStyleAttr)

    /**
     * Runs after the WebView constructor; it turns off the overscroll glow, reads the touch slop
     * and enables nested scrolling.
     */
    init {
        overScrollMode = OVER_SCROLL_NEVER
        scroller = OverScroller(context)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        isNestedScrollingEnabled = true
    }

    /**
     * Once a drag is in progress, MOVE events are claimed immediately; every other event first
     * updates the tracking state and then reports whether a drag has begun.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        val actionMasked = motionEvent.action
        if (actionMasked == MotionEvent.ACTION_MOVE && isBeingDragged) {
            return true
        }
        handleInterceptTouchEvent(actionMasked and MotionEvent.ACTION_MASK, motionEvent)
        return isBeingDragged
    }

    /**
     * The cloned event carries nestedYOffset and is recycled here, while super receives the
     * untouched original, so the page keeps its own scrolling.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // make sure this is a clone of the event and it doesn't affect the generic WebView behavior
        val clone = MotionEvent.obtain(ev)
        val actionMasked = ev.actionMasked
        // A new gesture starts without the window shift left over from the previous one.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0
        }
        val vtev = clone
        vtev.offsetLocation(0f, nestedYOffset.toFloat())
        processTouchEvent(actionMasked, vtev, ev)
        vtev.recycle()

        return super.onTouchEvent(ev)
    }

    /**
     * The full content height is the upper bound for springBack; the lower bound is 0.
     */
    private fun getScrollRange() : Int {
        return computeVerticalScrollRange()
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // When horizontal scrolling hits the content edge and no vertical drag is active,
        // ancestors may intercept touches again and take over the gesture.
        if (clampedX && !isBeingDragged) {
            parent?.requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    /**
     * Ending the nested scroll tells the parent that the gesture is over.
     */
    private fun endDrag() {
        isBeingDragged = false
        stopNestedScroll()
    }

    private fun onSecondaryPointerUp(ev: MotionEvent) {
        // Extracts the index of the pointer that went up from the action bits.
        val pointerIndex = ev.action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
        val pointerId = ev.getPointerId(pointerIndex)
        if (pointerId == activePointerId) {
            // Switches to whichever of the first two pointers is still down (for example, if index
            // 0 lifts, index 1 takes over) and re-bases lastTouchY on it so the next delta does
            // not jump.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            lastTouchY = ev.getY(newPointerIndex).toInt()
            activePointerId = ev.getPointerId(newPointerIndex)
        }
    }

    private fun handleInterceptTouchEvent(action: Int, event: MotionEvent) {
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                val pointerId = activePointerId
                // Does nothing until a DOWN has recorded an active pointer.
                if (pointerId == -1) {
                    return
                }
                val pointerIndex = event.findPointerIndex(pointerId)
                if (pointerIndex == -1) {
                    Timber.tag("NestedWebView").e("Invalid pointerId=" + pointerId + " in onInterceptTouchEvent")
                    return
                }
                val x = event.getX(pointerIndex).toInt()
                // Compares the view's own y position, not the touch position
                if (Math.abs(y - lastTouchY) <= touchSlop && Math.abs(x - lastTouchX) > touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    lastTouchX = x
                }
                val touchY = event.getY(pointerIndex).toInt()
                // getNestedScrollAxes always returns 0, so the axis test always passes and only
                // travel decides; with a slop of 8 and lastTouchY of 100, a touch at 110 moves 10
                // pixels, which is more than 8, and starts a drag.
                if (Math.abs(touchY - lastTouchY) > touchSlop && (nestedScrollAxes and 2) == 0) {
                    isBeingDragged = true
                    lastTouchY = touchY
                    nestedYOffset = 0
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x.toInt()
                lastTouchY = event.y.toInt()
                activePointerId = event.getPointerId(0)

                scroller.computeScrollOffset()
                // A tap that lands while the scroller is still animating counts as already
                // dragging.
                isBeingDragged = !scroller.isFinished
                startNestedScroll(2)
            }
            MotionEvent.ACTION_POINTER_UP -> onSecondaryPointerUp(event)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isBeingDragged = false
                activePointerId = -1
                // Springs back only when the scroll position lies outside x of 0 and y from 0 to
                // the scroll range; it redraws on the next frame only if an animation started.
                if (scroller.springBack(scrollX, scrollY, 0, 0, 0, getScrollRange())) {
                    ViewCompat.postInvalidateOnAnimation(this)
                }
                stopNestedScroll()
            }
        }
    }

    private fun processTouchEvent(actionMasked: Int, vtev: MotionEvent, ev: MotionEvent) {
            when (actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Treats the touch as a drag when the scroller records a non-zero start position,
                // and then keeps ancestors from stealing the touches.
                isBeingDragged = !(scroller.startX == 0 && scroller.startY == 0)
                if (isBeingDragged) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                lastTouchX = ev.x.toInt()
                lastTouchY = ev.y.toInt()
                activePointerId = ev.getPointerId(0)
                startNestedScroll(2)
            }
            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex = ev.findPointerIndex(activePointerId)
                if (activePointerIndex == -1) {
                    Timber.tag("NestedWebView").e("Invalid pointerId=" + activePointerId + " in onTouchEvent")
                    return
                }
                val x = ev.getX(activePointerIndex).toInt()
                val y = ev.getY(activePointerIndex).toInt()
                if (Math.abs(y - lastTouchY) <= touchSlop && Math.abs(x - lastTouchX) > touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    lastTouchX = x - scrollOffset[0]
                }
                // Positive when the finger moves up; for example, lastTouchY 200 and y 170 give a
                // deltaY of 30.
                var deltaY = lastTouchY - y
                // The parent gets first claim: if it consumes 20 of 30, only 10 remains, and any
                // window shift is added to the clone and to nestedYOffset.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    vtev.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedYOffset += scrollOffset[1]
                }
                if (!isBeingDragged && Math.abs(deltaY) > touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    isBeingDragged = true
                    // The slop distance is not scrolled: a deltaY of 20 with a slop of 8 becomes
                    // 12, and -20 becomes -12.
                    deltaY = if (deltaY > 0) {
                        deltaY - touchSlop
                    } else {
                        deltaY + touchSlop
                    }
                }
                if (isBeingDragged) {
                    // Subtracting the window shift keeps the next delta measured in coordinates
                    // that do not move with the view.
                    lastTouchY = y - scrollOffset[1]

                    // Passes the same deltaY as both consumed and unconsumed distance, then
                    // corrects the reference point again for any further window shift.
                    if (dispatchNestedScroll(0, deltaY, 0, deltaY, scrollOffset)) {
                        lastTouchY -= scrollOffset[1]
                        vtev.offsetLocation(0f, scrollOffset[1].toFloat())
                        nestedYOffset += scrollOffset[1]
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                activePointerId = -1
                endDrag()
            }
            MotionEvent.ACTION_CANCEL -> {
                // Springs back only if a drag was active and the view has at least one child; in
                // every case it then clears the pointer and ends the drag.
                if (isBeingDragged && childCount > 0 &&
                    this.scroller.springBack(scrollX, scrollY, 0, 0, 0, getScrollRange())) {
                    ViewCompat.postInvalidateOnAnimation(this)
                }
                activePointerId = -1
                endDrag()
            }
            // The newest finger becomes the one that is tracked.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = ev.actionIndex
                lastTouchY = ev.getY(index).toInt()
                activePointerId = ev.getPointerId(index)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onSecondaryPointerUp(ev)
                // Re-reads the Y position of whichever pointer is active after the switch.
                lastTouchY = ev.getY(ev.findPointerIndex(activePointerId)).toInt()
            }
        }
    }

    /**
     * Always reports that no nested scroll is running with this view as the parent.
     */
    override fun getNestedScrollAxes(): Int {
        return 0
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * The touch handlers always request axis 2, which is vertical.
     */
    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        // Returns true only when a nested-scrolling parent received the distances; scrollOffset
        // then holds the window shift.
        return childHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed,
            dyUnconsumed, offsetInWindow
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        // Returns true when the parent consumed some of dx or dy; the consumed amounts are written
        // into consumed.
        return childHelper.dispatchNestedPreScroll(
            dx, dy, consumed,
            offsetInWindow
        )
    }

    companion object
}
