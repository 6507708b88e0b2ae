/*
 * Contract for a theme wrapper that renders given content inside its own theming.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.customtheme

import androidx.compose.runtime.Composable

interface CustomThemeWrapper {
    @Composable
    fun Apply(content: @Composable () -> Unit)
}
