/*
 * Callbacks from AccessibleSeekBar. The first three mirror the platform seek bar listener, and the
 * jump pair comes from accessibility scroll actions.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import android.widget.SeekBar;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface OnAccessibleSeekBarChangeListener {
    void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(SeekBar seekBar);

    void onStopTrackingTouch(SeekBar seekBar);

    void onJumpForward();

    void onJumpBackward();
}
