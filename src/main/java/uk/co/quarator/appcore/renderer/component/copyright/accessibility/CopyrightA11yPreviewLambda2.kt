package uk.co.quarator.appcore.renderer.component.copyright.accessibility

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.copyright.CopyrightPlugin
import uk.co.quarator.appcore.renderer.component.copyright.R
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

object CopyrightA11yPreviewLambda2 {
    @Composable
    fun render() {
        // Same input as the first preview, except the debug label template replaces the default;
        // the year still comes from the current time.
        CopyrightPlugin().Composable(
            CopyrightData(
                System.currentTimeMillis(),
                Spacing.Theme,
                copyrightTextTemplate = R.string.copyright_debug_label
            ),
            AppCoreRendererImpl.Builder().build()
        )
    }
}
