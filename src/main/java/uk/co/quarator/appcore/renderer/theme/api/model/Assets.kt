package uk.co.quarator.appcore.renderer.theme.api.model

import androidx.annotation.DrawableRes

/**
 * Drawables that follow the light or dark theme.
 */
data class Assets(@param:DrawableRes val placeholderImage: Int)
