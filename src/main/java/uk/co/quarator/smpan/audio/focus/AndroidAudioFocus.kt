/*
 * Implements AudioFocus over the platform AudioManager. Each call reports true only when the
 * manager returns AUDIOFOCUS_REQUEST_GRANTED.
 */
package uk.co.quarator.smpan.audio.focus

import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener

class AndroidAudioFocus(private val audioManager: AudioManager) : AudioFocus {

    override fun abandonFocus(focusChangeListener: OnAudioFocusChangeListener): Boolean {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(
            focusChangeListener
        )
    }

    override fun requestFocus(focusChangeListener: OnAudioFocusChangeListener): Boolean {
        // Requests lasting focus on the music stream; any result other than granted, including a
        // failed request, yields false.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
        )
    }
}
