package uk.co.quarator.appcore.renderer.theme.api.model

/**
 * Themes a component may ask for over its service theme.
 */
enum class CustomTheme { ForceDarkMode }
