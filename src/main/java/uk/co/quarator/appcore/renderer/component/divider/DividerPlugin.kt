/*
 * A renderer plugin that draws DividerData as a horizontal line whose start and end insets come
 * from the data's margins.
 */
package uk.co.quarator.appcore.renderer.component.divider

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.ScreenSpacingManager
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

class DividerPlugin : RendererPlugin<DividerData> {
    @Composable
    override fun Composable(data: DividerData, renderer: AppCoreRenderer) {
        // Both margins take the screen's horizontal outer spacing as their theme value, so a
        // divider can be inset on one side only; thickness and colour come from AppCoreTheme,
        // never from the data.
        HorizontalDivider(
            modifier = Modifier.padding(
                start = data.startMargin.get(ScreenSpacingManager.horizontalOuterSpacing).dp,
                end = data.endMargin.get(ScreenSpacingManager.horizontalOuterSpacing).dp,
            ),
            thickness = AppCoreTheme.sizes.dividerWidth,
            color = AppCoreTheme.colors.outlineVariant,
        )
    }
}
