/*
 * Builds the sounds theme from the default sans font at normal weight plus both sounds palettes.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sounds

import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.internal.appcoretheme.ServiceThemeProvider
import uk.co.quarator.appcore.renderer.theme.typography.FontFamilies
import uk.co.quarator.appcore.renderer.theme.typography.AppCoreFontFamily

/**
 * Arguments are positional, so the light palette must stay second and the dark third.
 */
val soundsServiceTheme =
    ServiceThemeProvider(
        AppCoreFontFamily.Default(
            FontFamilies.sansFontFamily,
            FontWeight.Normal,
        ),
        SoundsLightColors,
        SoundsDarkColors,
    )
