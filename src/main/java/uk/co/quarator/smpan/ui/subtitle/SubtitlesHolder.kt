/*
 * A FrameLayout whose show and hide calls set VISIBLE and GONE; GONE also frees its space in the
 * layout. @JvmOverloads gives the one- and two-argument constructors that Java code and layout
 * inflation need.
 */
package uk.co.quarator.smpan.ui.subtitle

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view the decoder draws subtitles into; hidden while subtitles are off. */
class SubtitlesHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun showSubtitles() {
        visibility = VISIBLE
    }

    fun hideSubtitles() {
        visibility = GONE
    }
}
