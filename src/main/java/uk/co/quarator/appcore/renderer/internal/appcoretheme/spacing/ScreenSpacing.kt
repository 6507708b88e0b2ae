/*
 * Holds screen-level spacing sizes as plain Ints, one per spacing kind, plus a bottom screen
 * spacing.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

data class ScreenSpacing(
    val horizontalOuterSpacing: Int,
    val verticalOuterSpacing: Int,
    val horizontalInnerSpacing: Int,
    val verticalInnerSpacing: Int,
    val horizontalItemSpacing: Int,
    val verticalItemSpacing: Int,
    val bottomScreenSpacing: Int,
)
