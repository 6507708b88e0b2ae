package uk.co.quarator.appcore.renderer.shared.theme

import androidx.compose.ui.graphics.Color

/**
 * A class to provide access to system colors which change depending on the light/dark mode.
 */
abstract class SystemColors {
    /**
     * Defaults to light mode, where each getter returns the Dark variant of its color.
     */
    private var darkMode: Boolean = false

    /**
     * The active color.
     */
    val active: Color
        get() = if (darkMode) BaseColors.activeLight else BaseColors.activeDark

    /**
     * The alert color.
     */
    val alert: Color
        get() = if (darkMode) BaseColors.alertLight else BaseColors.alertDark

    /**
     * The error color.
     */
    val error: Color
        get() = if (darkMode) BaseColors.errorLight else BaseColors.errorDark

    /**
     * The live color.
     */
    val live: Color
        get() = if (darkMode) BaseColors.liveLight else BaseColors.liveDark

    /**
     * The success color.
     */
    val success: Color
        get() = if (darkMode) BaseColors.successLight else BaseColors.successDark

    /**
     * Switches the colors for dark mode
     */
    fun setToDarkMode() {
        // One-way: no method resets it, so every later read returns the Light variants.
        darkMode = true
    }
}
