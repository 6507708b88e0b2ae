/*
 * Turns a mouse wheel event into a scroll offset. It sums the scroll deltas of all changes, scales
 * them by 64 dp in pixels, and negates the result; bounds is not used.
 */
package scroll

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFold

private object MouseWheelScrollConfig : ScrollConfig {
    override fun Density.calculateMouseWheelScroll(
        event: PointerEvent,
        bounds: IntSize
    ): Offset = -event.changes.fastFold(Offset.Zero) { acc, c -> acc + c.scrollDelta } * 64.dp.toPx()
}
