package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable

// Container cell using its default spacing.
internal val containerCellDefaultLambda2: @Composable () -> Unit = {
    ContainerCell(content = containerPreviewLambda1)
}
