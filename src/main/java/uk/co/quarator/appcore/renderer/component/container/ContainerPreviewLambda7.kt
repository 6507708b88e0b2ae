package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable

// Preview content placed inside the container cell with a fresh default spacing.
internal val containerPreviewLambda7: @Composable () -> Unit = {
    ContainerPreview()
}
