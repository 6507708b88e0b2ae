package uk.co.quarator.appcore.renderer.internal.appcoretheme.customtheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme

// Renders the content unwrapped when no wrapper is registered for this theme.
@Composable
fun CustomTheme?.Apply(content: @Composable () -> Unit) =
    AppCoreTheme.customThemes[this]?.Apply(content) ?: content()
