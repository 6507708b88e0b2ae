/*
 * Bottom badge variants for an emphasised card, each fixing its own drawable and passing its
 * duration up as the badge text.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

import androidx.annotation.DrawableRes
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R

/**
 * The base class keeps only the text and icon, so accessibleDuration is reachable only through the
 * concrete subclass.
 */
sealed class EmphasizedBottomBadge(val text: String?, @DrawableRes val icon: Int) {
    data class Video(val duration: String?,
                     val accessibleDuration: String?) : EmphasizedBottomBadge(duration, R.drawable.ic_video_badge_emphasized)
    data class Audio(val duration: String?,
                     val accessibleDuration: String?) : EmphasizedBottomBadge(duration, R.drawable.ic_audio_badge_large)
}
