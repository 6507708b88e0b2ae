/*
 * Adds up pointer movement since the last reset and reports when the total passes the touch slop.
 * consumeDrag adds each event's position change to accumulatedDelta. It measures the total along
 * the main axis, or as straight-line distance when orientation is null. Once the slop is reached,
 * it returns the movement beyond it. Call reset between gestures.
 */
package scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs
import kotlin.math.sign

/**
 * Sums pointer movement until it passes the touch slop, along [orientation] or in any direction when null.
 */
private class DragAccumulator(val orientation: Orientation? = null) {
    var accumulatedDelta: Offset = Offset.Zero
        private set

    /**
     * mainAxis and crossAxis are only used when orientation is set, so their fallback to y and x
     * never affects the null path.
     */
    private fun Offset.mainAxis(): Float =
        when (orientation) {
            Orientation.Horizontal -> x
            else -> y
        }

    private fun Offset.crossAxis(): Float =
        when (orientation) {
            Orientation.Horizontal -> y
            else -> x
        }

    /**
     * Adds the event's movement and returns the part beyond the touch slop once it is passed, else null.
     */
    fun consumeDrag(dragEvent: PointerInputChange, touchSlop: Float): Offset? {
        val pointerDelta = dragEvent.position - dragEvent.previousPosition
        val totalOffset = accumulatedDelta + pointerDelta
        accumulatedDelta = totalOffset

        val drift = if (orientation == null) totalOffset.getDistance() else abs(totalOffset.mainAxis())

        return if (drift >= touchSlop)
            deltaBeyondSlop(touchSlop)
        else null
    }

    fun deltaBeyondSlop(touchSlop: Float): Offset =
        when (orientation) {
            // Example with no orientation and slop 8: (6, 8) has length 10, so the slop is removed
            // along that direction, giving (6, 8) - (4.8, 6.4) = (1.2, 1.6).
            null ->
                accumulatedDelta - (accumulatedDelta / accumulatedDelta.getDistance() * touchSlop)

            else ->
                when (orientation) {
                    // Example with slop 8 and x = -10: x becomes -10 - (-1 * 8) = -2. The cross
                    // axis is kept unchanged.
                    Orientation.Horizontal -> Offset(
                        x = accumulatedDelta.mainAxis() - sign(accumulatedDelta.mainAxis()) * touchSlop,
                        y = accumulatedDelta.crossAxis()
                    )
                    Orientation.Vertical -> Offset(
                        x = accumulatedDelta.crossAxis(),
                        y = accumulatedDelta.mainAxis() - sign(accumulatedDelta.mainAxis()) * touchSlop
                    )
                }
        }

    fun reset() {
        accumulatedDelta = Offset.Zero
    }
}
