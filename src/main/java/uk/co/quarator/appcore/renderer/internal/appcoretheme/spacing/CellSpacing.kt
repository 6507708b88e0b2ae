/*
 * Turns per-cell Spacing settings into dp sizes for Compose layouts. Each accessor resolves one
 * Spacing field through get, passing the matching ScreenSpacingManager value as the default size.
 * The padding helpers pair the horizontal and vertical accessors into PaddingValues, and
 * childWidthFor uses the horizontal accessors to split the screen width among the items in a row.
 * All accessors are @Composable, so they must be called during composition.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Every field defaults to Spacing.None; allTheme sets six of them to Spacing.Theme.
 */
data class CellSpacing(
    val horizontalOuterSpacing: Spacing = Spacing.None,
    val verticalOuterSpacing: Spacing = Spacing.None,
    val horizontalInnerSpacing: Spacing = Spacing.None,
    val verticalInnerSpacing: Spacing = Spacing.None,
    val horizontalItemSpacing: Spacing = Spacing.None,
    val verticalItemSpacing: Spacing = Spacing.None,
    val topOuterSpacing: Spacing = Spacing.None,
    val bottomOuterSpacing: Spacing = Spacing.None,
) {

    @Composable
    fun verticalOuterSpacing() =
        verticalOuterSpacing.get(defaultSize = ScreenSpacingManager.verticalOuterSpacing).dp

    /**
     * Falls back to the same vertical outer default that verticalOuterSpacing uses, not to a
     * separate bottom value.
     */
    @Composable
    fun bottomOuterSpacing() =
        bottomOuterSpacing.get(defaultSize = ScreenSpacingManager.verticalOuterSpacing).dp

    @Composable
    fun horizontalOuterSpacing() =
        horizontalOuterSpacing.get(defaultSize = ScreenSpacingManager.horizontalOuterSpacing).dp

    @Composable
    fun horizontalInnerSpacing() =
        horizontalInnerSpacing.get(defaultSize = ScreenSpacingManager.horizontalInnerSpacing).dp

    @Composable
    fun verticalInnerSpacing() =
        verticalInnerSpacing.get(defaultSize = ScreenSpacingManager.verticalInnerSpacing).dp

    @Composable
    fun outerSpacing() = PaddingValues(
        horizontal = horizontalOuterSpacing(),
        vertical = verticalOuterSpacing(),
    )

    @Composable
    fun innerSpacing() = PaddingValues(
        horizontal = horizontalInnerSpacing(),
        vertical = verticalInnerSpacing(),
    )

    @Composable
    fun verticalItemSpacing() =
        verticalItemSpacing.get(defaultSize = ScreenSpacingManager.verticalItemSpacing).dp

    @Composable
    fun horizontalItemSpacing() =
        horizontalItemSpacing.get(defaultSize = ScreenSpacingManager.horizontalItemSpacing).dp

    @Composable
    fun topOuterSpacing(isFirst: Boolean) =
        topOuterSpacing.get(
            defaultSize = if (isFirst) {
                // the first element gets twice the vertical outer spacing
                ScreenSpacingManager.verticalOuterSpacing * 2
            } else {
                ScreenSpacingManager.verticalOuterSpacing
            },
        ).dp

    @Composable
    fun Modifier.childWidthFor(itemsAcross: Float): Modifier {
        // composed runs this body when the modifier is applied, which lets it read
        // LocalConfiguration and call the composable accessors.
        return composed {
            // A zero or negative itemsAcross leaves the width undivided.
            val multiplier = if (itemsAcross > 0f) {
                1f / itemsAcross
            } else {
                1f
            }
            val screenWidth = LocalConfiguration.current.screenWidthDp
            // Example: screen 360, outer 16, inner 8, item 8, itemsAcross 3 gives 360 − 32 − 16 −
            // 2×8 = 296, times 1/3 ≈ 98.7 dp. The gap count truncates itemsAcross, so 2.5 gives
            // one gap but divides by 2.5.
            val childWidth =
                (screenWidth -
                    (horizontalOuterSpacing().value * 2) -
                    (horizontalInnerSpacing().value * 2) -
                    ((itemsAcross.toInt() - 1) * horizontalItemSpacing().value)) * multiplier
            width(childWidth.dp)
        }
    }

    companion object {
        /**
         * Leaves topOuterSpacing and bottomOuterSpacing at Spacing.None.
         */
        fun allTheme() =
            CellSpacing(
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.Theme,
                verticalInnerSpacing = Spacing.Theme,
                horizontalItemSpacing = Spacing.Theme,
                verticalItemSpacing = Spacing.Theme,
            )
    }
}
