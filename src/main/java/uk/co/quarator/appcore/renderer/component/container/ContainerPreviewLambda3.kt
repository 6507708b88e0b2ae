package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable

// Preview content placed inside the container cell whose second spacing value is none.
internal val containerPreviewLambda3: @Composable () -> Unit = {
    ContainerPreview()
}
