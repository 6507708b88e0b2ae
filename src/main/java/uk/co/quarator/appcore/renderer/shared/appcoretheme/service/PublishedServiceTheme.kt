/*
 * Ties one font family to both colour modes, so switching between light and dark changes the
 * palette but never the fonts.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme.service

import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily

/**
 * A service's look: its font family and its light and dark palettes.
 */
public interface PublishedServiceTheme {
    public val appCoreFontFamily: AppCoreFontFamily
    public val lightColors: LightPalette
    public val darkColors: DarkPalette
}
