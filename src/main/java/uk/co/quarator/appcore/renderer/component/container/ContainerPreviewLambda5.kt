package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable

// Preview content placed inside the container cell whose first spacing value is none.
internal val containerPreviewLambda5: @Composable () -> Unit = {
    ContainerPreview()
}
