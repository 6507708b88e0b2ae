package uk.co.quarator.appcore.renderer.internal.theme.color

import uk.co.quarator.appcore.renderer.shared.theme.AppColors

/**
 * A set of app specific colors that dynamically adapt according to the current theme.
 */
data class AdaptiveColor(
    val static: AppStaticColors,
    val dynamic: AppColors
)
