/*
 * Fixed answers for embedded windows; the live tolerance is a new 10000 ms stamp on each call,
 * equal to the others by value.
 */
package uk.co.quarator.smpan.ui.config;

import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

/** Defaults for embedded windows: titles shown, no volume icon, live within 10 s of the edge. */
public class EmbeddedUiConfigOptions implements UiConfigOptions {
    @Override public boolean hideTitles() { return false; }

    @Override public TimeStamp getLiveIndicatorEdgeTolerance() { return new TimeStamp(10000); }

    @Override public boolean displayVolumeIcon() { return false; }
}
