/*
 * Declares paired attach and detach operations for an Android Surface and for subtitle output on a
 * SubtitlesHolder.
 */
package uk.co.quarator.smpan.playercontroller

import android.view.Surface
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.ui.subtitle.SubtitlesHolder

@SMPUnpublished
interface CanManageSurfaces {
    fun attachSurface(surface: Surface)
    fun detachSurface(surface: Surface)
    fun attachSubtitlesToHolder(subtitlesHolder: SubtitlesHolder)
    fun detachSubtitlesFromHolder(subtitlesHolder: SubtitlesHolder)
}
