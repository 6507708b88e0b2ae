/*
 * Picks the placeholder image for the light or dark theme and exposes the result through a
 * composition local whose default, when nothing is provided, is the light variant.
 */
package uk.co.quarator.appcore.renderer.theme.assets

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.quarator.appcore.renderer.theme.R
import uk.co.quarator.appcore.renderer.theme.api.model.Assets

val localAssets: ProvidableCompositionLocal<Assets> = staticCompositionLocalOf { defaultAssets() }

private fun defaultAssets(): Assets = selectAssets()

/**
 * isDarkTheme defaults to false, so a bare call returns the light drawable.
 */
fun selectAssets(isDarkTheme: Boolean = false): Assets =
    Assets(
        placeholderImage =
            if (isDarkTheme) {
                R.drawable.bbc_placeholder_darkmode
            } else {
                R.drawable.bbc_placeholder_lightmode
            },
    )
