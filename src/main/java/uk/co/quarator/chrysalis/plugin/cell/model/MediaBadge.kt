/*
 * Models audio and video media badges, each with optional text, a drawable resource icon and an
 * optional accessible duration.
 */
package uk.co.quarator.chrysalis.plugin.cell.model

import androidx.annotation.DrawableRes

sealed class MediaBadge(
    open val text: String? = null,
    @DrawableRes open val iconResId: Int = 0,
    open val accessibleDuration: String? = null
) {
    /**
     * Both subclasses require all three values, so the base class defaults never apply to them.
     */
    data class AudioBadge(
        override val text: String?,
        override val iconResId: Int,
        override val accessibleDuration: String?,
    ) : MediaBadge(text, iconResId, accessibleDuration)

    data class VideoBadge(
        override val text: String?,
        override val iconResId: Int,
        override val accessibleDuration: String?,
    ) : MediaBadge(text, iconResId, accessibleDuration)
}
