package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

// Container cell with the plugin's default spacing, only the first value replaced by none.
internal val containerCellSpacingNoneLambda6: @Composable () -> Unit = {
    ContainerCell(ContainerPlugin.defaultComponentSpacing.copy(Spacing.None), containerPreviewLambda5)
}
