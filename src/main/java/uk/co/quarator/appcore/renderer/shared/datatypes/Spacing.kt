/*
 * get uses the size only for Theme: a size of 8 gives 8f under Theme and 0f under None.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * Whether a spacing slot takes the theme's size for it (Theme) or none at all (None).
 */
public enum class Spacing {
    None, Theme;

    public fun get(defaultSize: Int): Float = if (this == Theme) defaultSize.toFloat() else 0f
}
