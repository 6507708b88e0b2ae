/*
 * Lets callers request and abandon audio focus for a listener, returning true only when the
 * request is granted.
 */
package uk.co.quarator.smpan.audio.focus

import android.media.AudioManager.OnAudioFocusChangeListener

interface AudioFocus {
    fun requestFocus(focusChangeListener: OnAudioFocusChangeListener): Boolean
    fun abandonFocus(focusChangeListener: OnAudioFocusChangeListener): Boolean
}
