/*
 * What a playout window asks for: title hiding, volume icon display and the live-edge tolerance.
 */
package uk.co.quarator.smpan.ui.config;

import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

/** What a playout window shows. */
public interface UiConfigOptions {
    boolean hideTitles();

    /** How far behind the live edge still counts as live. */
    TimeStamp getLiveIndicatorEdgeTolerance();

    boolean displayVolumeIcon();
}
