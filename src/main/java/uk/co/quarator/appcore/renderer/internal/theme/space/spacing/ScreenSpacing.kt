/*
 * Six Int gaps that appSpacing fills from PageSpacing: outer, inner and item, each horizontal and
 * vertical.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

data class ScreenSpacing(
    val horizontalOuterSpacing: Int,
    val verticalOuterSpacing: Int,
    val horizontalInnerSpacing: Int,
    val verticalInnerSpacing: Int,
    val horizontalItemSpacing: Int,
    val verticalItemSpacing: Int,

)
