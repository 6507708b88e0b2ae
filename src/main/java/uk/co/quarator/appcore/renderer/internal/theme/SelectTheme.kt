/*
 * Wraps content in the theme for the given Service, passing the dark-mode and width flags to the
 * chosen theme's ApplyWithFlags. The defaults follow the system dark setting and treat screens
 * wider than 600 dp as wide.
 */
package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import uk.co.quarator.appcore.renderer.theme.api.model.Service

@Deprecated(
    "SelectAppCoreTheme",
    ReplaceWith(
        "uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme"
    )
)
@Composable
fun SelectTheme(
    service: Service? = Service.Neutral,
    darkMode: Boolean = isSystemInDarkTheme(),
    isWide: Boolean = LocalConfiguration.current.screenWidthDp > 600,
    content: @Composable () -> Unit
) {
    // A null or any unmatched Service falls to the else branch, so content renders with no theme
    // applied here.
    when (service) {
        Service.Neutral -> DefaultTheme().ApplyWithFlags(
            darkMode,
            isWide,
            content
        )

        Service.Sport -> sportTheme().ApplyWithFlags(
            darkMode,
            isWide,
            content
        )

        Service.News -> newsTheme().ApplyWithFlags(
            darkMode,
            isWide,
            content
        )

        else -> content()
    }
}
