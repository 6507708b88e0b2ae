package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable

// Preview content placed inside the default container cell.
internal val containerPreviewLambda1: @Composable () -> Unit = {
    ContainerPreview()
}
