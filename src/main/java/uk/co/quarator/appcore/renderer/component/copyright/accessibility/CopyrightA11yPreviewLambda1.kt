package uk.co.quarator.appcore.renderer.component.copyright.accessibility

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.copyright.CopyrightPlugin
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

object CopyrightA11yPreviewLambda1 {
    @Composable
    fun render() {
        // Because the clock is read on each render, the year shown tracks the device's current
        // date.
        CopyrightPlugin().Composable(
            CopyrightData(System.currentTimeMillis(), Spacing.Theme),
            AppCoreRendererImpl.Builder().build()
        )
    }
}
