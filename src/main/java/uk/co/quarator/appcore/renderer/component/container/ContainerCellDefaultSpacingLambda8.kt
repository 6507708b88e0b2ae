package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing

// Container cell with a ComponentSpacing built entirely from its defaults.
internal val containerCellDefaultSpacingLambda8: @Composable () -> Unit = {
    ContainerCell(ComponentSpacing(), containerPreviewLambda7)
}
