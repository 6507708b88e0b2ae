/*
 * Passes scroll and fling velocity left over by children on to a ScrollingLogic, so this node uses
 * what they left. When disabled through setEnabled, it reports nothing consumed.
 */
package scroll

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

private class FlingScrollConnection(
    private val scrollingLogic: ScrollingLogic,
    private var enabled: Boolean
) : NestedScrollConnection {

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ) = if (enabled) scrollingLogic.performRawScroll(available) else Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity) =
        if (enabled) available - scrollingLogic.doFlingAnimation(available) else Velocity.Zero
}
