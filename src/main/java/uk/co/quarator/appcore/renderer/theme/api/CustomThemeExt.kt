/*
 * Runs composable content under the applicator registered for a custom theme in Custom.themes.
 * When the lookup finds nothing, the content is rendered with no custom wrapper.
 */
package uk.co.quarator.appcore.renderer.theme.api

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme
import uk.co.quarator.appcore.renderer.theme.core.Custom
import uk.co.quarator.appcore.renderer.theme.customtheme.ThemeApplicator

@Composable
fun ApplyCustomTheme(
    theme: CustomTheme?,
    content: @Composable (() -> Unit)
) {
    val applicator: ThemeApplicator? = Custom.themes[theme]
    // When the lookup gives null, the content still renders, just without custom styling.
    if (applicator != null)
        applicator.Apply(content)
    else
        content()
}
