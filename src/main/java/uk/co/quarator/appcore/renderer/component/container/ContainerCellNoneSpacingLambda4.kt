package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

// Container cell with the plugin's default spacing, only the second value replaced by none.
internal val containerCellNoneSpacingLambda4: @Composable () -> Unit = {
    val defaultSpacing = ContainerPlugin.defaultComponentSpacing
    ContainerCell(defaultSpacing.copy(defaultSpacing.component1(), Spacing.None), containerPreviewLambda3)
}
