/*
 * Models the image variants a carousel entry can show: a badge loaded from a url, a drawable
 * resource icon, or no image. Each subtype passes a fixed viewId to the base class.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

import androidx.annotation.DrawableRes

sealed class ImageType(
    val viewId: Int
) {

    data class Badge(
        val imageUrl: String
    ) : ImageType(
        WITH_BADGE_IMAGE
    )

    data class Icon(
        @DrawableRes val icon: Int
    ) : ImageType(
        WITH_ICON_IMAGE
    )

    object None : ImageType(
        WITH_NO_IMAGE
    )

    /**
     * Each variant gets its own viewId: None 0, Icon 1, Badge 2.
     */
    companion object {
        const val WITH_NO_IMAGE = 0
        const val WITH_ICON_IMAGE = 1
        const val WITH_BADGE_IMAGE = 2
    }
}
