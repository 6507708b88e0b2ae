/*
 * Ties audio focus to the playing state through SMP listeners and reacts to the system's focus
 * changes through one listener. The same listener instance is passed to every request and abandon
 * call. pausedForTemporaryLoss is the only state kept between focus events.
 */
package uk.co.quarator.smpan.audio.focus

import android.media.AudioManager
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.audio.AudioDuckingConfiguration

/**
 * Holds audio focus while the player plays. A lasting loss pauses; a passing loss pauses until
 * focus returns; a loss that allows ducking lowers the volume until focus returns.
 */
internal class AudioFocusController(private val audioFocus: AudioFocus,
                                    private val smp: SMP,
                                    private val duckingConfiguration: AudioDuckingConfiguration) : AudioFocusStateListener {
    /**
     * Set only by a passing loss, so gain resumes playback only when this controller did the
     * pausing, never after a pause the user made.
     */
    private var pausedForTemporaryLoss = false

    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> gain()
            AudioManager.AUDIOFOCUS_LOSS -> lossNonDuckablePermanent()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> lossNonDuckableTemporary()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> lossDuckable()
        }
    }

    init {
        smp.addPlayingListener(object : SMPObservable.PlayerState.Playing {
            override fun playing() {
                // Focus is requested on every entry to playing, for example after each resume.
                audioFocus.requestFocus(focusChangeListener)
            }

            override fun leavingPlaying() {}
        })
        // Focus is released on stopping or ending; a pause keeps it.
        smp.addStoppingListener { audioFocus.abandonFocus(focusChangeListener) }
        smp.addEndedListener { audioFocus.abandonFocus(focusChangeListener) }
    }

    override fun gain() {
        // Gain always restores the unducked volume, whether or not a duck happened.
        smp.setVolume(duckingConfiguration.unduckedVolume)
        if (pausedForTemporaryLoss) {
            pausedForTemporaryLoss = false
            smp.play()
        }
    }

    override fun lossNonDuckablePermanent() {
        smp.pause()
        // With focus abandoned, no gain will arrive, so playback stays paused until the player
        // plays again and requests focus afresh.
        audioFocus.abandonFocus(focusChangeListener)
    }

    override fun lossNonDuckableTemporary() {
        pausedForTemporaryLoss = true
        smp.pause()
    }

    override fun lossDuckable() {
        // Ducking neither pauses nor sets the flag, so the later gain only restores the volume.
        smp.setVolume(duckingConfiguration.duckingVolume)
    }
}
