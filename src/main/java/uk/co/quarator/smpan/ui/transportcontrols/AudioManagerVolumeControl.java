/*
 * Volume control scene that brings up the system volume panel for the music stream without
 * changing its level.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import android.content.Context;
import android.media.AudioManager;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.transportcontrols.VolumeControlScene;

@SMPUnpublished
public class AudioManagerVolumeControl implements VolumeControlScene {

    public final AudioManager audioManager;

    public AudioManagerVolumeControl(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void showVolumeControl() {
        // ADJUST_SAME leaves the level as it is; FLAG_SHOW_UI is what makes the panel appear.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
    }
}
