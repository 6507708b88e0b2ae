package uk.co.quarator.appcore.renderer.component.copyright

import androidx.compose.runtime.Composable

internal object CopyrightLabelLambda {
    @Composable
    fun content() {
        Copyright(
            labelRes = R.string.copyright_label,
            lastUpdatedYear = 2030
        )
    }
}
