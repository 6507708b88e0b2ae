/*
 * Turns a component's six Spacing choices into Dp and PaddingValues, using the matching values
 * from AppTheme's screen spacing. Each property pairs with a screen field of the same name. Its
 * getter passes that field to the property's Spacing.get and wraps the Float result in Dp.
 * innerSpacing and outerSpacing join a horizontal and a vertical value into symmetric padding. All
 * six choices default to Spacing.None, and allTheme builds an instance with Spacing.Theme
 * everywhere.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

@Deprecated("")
data class ComponentSpacing(
    val horizontalOuterSpacing: Spacing = Spacing.None,
    val verticalOuterSpacing: Spacing = Spacing.None,
    val horizontalInnerSpacing: Spacing = Spacing.None,
    val verticalInnerSpacing: Spacing = Spacing.None,
    val horizontalItemSpacing: Spacing = Spacing.None,
    val verticalItemSpacing: Spacing = Spacing.None
) {

    @Composable
    fun horizontalInnerSpacing(): Dp {
        return Dp(
            horizontalInnerSpacing.get(
                AppTheme.spacing.screen.horizontalInnerSpacing
            )
        )
    }

    @Composable
    fun verticalInnerSpacing(): Dp {
        return Dp(
            verticalInnerSpacing.get(
                AppTheme.spacing.screen.verticalInnerSpacing
            )
        )
    }

    /**
     * PaddingValues(horizontal, vertical) applies the first Dp to start and end and the second to
     * top and bottom. Both values come from the inner getters above.
     */
    @Composable
    fun innerSpacing(): PaddingValues {
        return PaddingValues(
            horizontalInnerSpacing(),
            verticalInnerSpacing()
        )
    }

    /**
     * Follows the same pattern as innerSpacing but with the outer pair, resolved inline rather
     * than through separate getters.
     */
    @Composable
    fun outerSpacing(): PaddingValues {
        return PaddingValues(
            Dp(
                horizontalOuterSpacing.get(
                    AppTheme.spacing.screen.horizontalOuterSpacing
                )
            ),
            Dp(
                verticalOuterSpacing.get(
                    AppTheme.spacing.screen.verticalOuterSpacing
                )
            )
        )
    }

    @Composable
    fun horizontalItemSpacing(): Dp {
        return Dp(
            horizontalItemSpacing.get(
                AppTheme.spacing.screen.horizontalItemSpacing
            )
        )
    }

    @Composable
    fun verticalItemSpacing(): Dp {
        return Dp(
            verticalItemSpacing.get(
                AppTheme.spacing.screen.verticalItemSpacing
            )
        )
    }

    companion object {
        /**
         * Sets every spacing to Spacing.Theme, where the constructor defaults all six to
         * Spacing.None.
         */
        fun allTheme(): ComponentSpacing {
            return ComponentSpacing(
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.Theme,
                verticalInnerSpacing = Spacing.Theme,
                horizontalItemSpacing = Spacing.Theme,
                verticalItemSpacing = Spacing.Theme
            )
        }
    }
}
