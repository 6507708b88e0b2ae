package uk.co.quarator.appcore.renderer.theme.customtheme

import androidx.compose.runtime.Composable

/**
 * Applies a theme to composable content.
 */
public interface ThemeApplicator {

    /**
     * Applies this theme to the given composable [content].
     */
    @Composable
    public fun Apply(content: @Composable () -> Unit)
}
