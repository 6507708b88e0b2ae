/*
 * Builds the video-and-subtitles playout window for PlayoutWindowComposer by inflating its layout
 * into the given group.
 */
package uk.co.quarator.smpan.VideoAndSubsOnlyUI

import android.view.LayoutInflater
import android.view.ViewGroup

import uk.co.quarator.avp_droid.R
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindowComposer

@SMPUnpublished
class VideoAndSubsOnlyPlayoutWindowBuilder : PlayoutWindowComposer.ViewFactory<VideoAndSubsOnlyPlayoutWindow> {

    override fun createView(viewGroup: ViewGroup): VideoAndSubsOnlyPlayoutWindow {
        // Passing false for attachToRoot makes inflate return the inflated root itself, so the
        // cast applies to the window, while the parent still supplies layout params. The view is
        // attached on the next line.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.smp_video_and_subs_playout_window, viewGroup, false) as VideoAndSubsOnlyPlayoutWindow
        viewGroup.addView(view)
        return view
    }
}
