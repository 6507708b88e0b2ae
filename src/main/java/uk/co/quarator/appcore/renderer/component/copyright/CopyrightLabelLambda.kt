package uk.co.quarator.appcore.renderer.component.copyright

import androidx.compose.runtime.Composable

internal object CopyrightLabelLambda {
    @Composable
    fun content() {
        Copyright(
            copyrightTextTemplate = R.string.copyright_label,
            year = 2030
        )
    }
}
