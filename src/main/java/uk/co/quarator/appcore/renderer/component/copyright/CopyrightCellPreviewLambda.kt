package uk.co.quarator.appcore.renderer.component.copyright

import androidx.compose.runtime.Composable

internal object CopyrightCellPreviewLambda {
    @Composable
    fun content() {
        CopyrightPreview()
    }
}
