package uk.co.quarator.appcore.renderer.theme.api.model

import androidx.compose.ui.graphics.Color

/**
 * Colours a service has beyond Material's ColorScheme.
 */
data class ExtendedColors(
    val primaryTint: Color = Color.Unspecified,
    val brand: Color = Color.Unspecified,
    val pressed: Color = Color.Unspecified,
    val disabled: Color = Color.Unspecified,
    val onDisabled: Color = Color.Unspecified,
    val platform: PlatformColors = PlatformColors(),
    val topAppBarColors: TopAppBarColors = TopAppBarColors(),
)
