package uk.co.quarator.appcore.renderer.shared.theme

import androidx.compose.ui.graphics.Color

/**
 * A class to represent the colors of a service.
 */
data class ServiceColors(
    /**
     * The core color for a service.
     */
    val core: Color = BaseColors.grey3,

    /**
     * The light color for a service.
     */
    val light: Color = BaseColors.grey1,

    /**
     * The dark color for a service.
     */
    val dark: Color = BaseColors.grey6,
)
