package uk.co.quarator.appcore.renderer.component.copyright

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal object CopyrightComposablePreviewLambda {
    @Composable
    fun content() {
        CopyrightComposable(
            CopyrightData(
                lastUpdatedMsec = System.currentTimeMillis(),
                verticalOuterSpacing = Spacing.Theme,
            )
        )
    }
}
