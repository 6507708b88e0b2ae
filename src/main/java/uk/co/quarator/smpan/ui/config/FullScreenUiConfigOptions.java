/*
 * Inherits every embedded answer and changes only the volume icon to shown.
 */
package uk.co.quarator.smpan.ui.config;

/** Defaults for full screen: as embedded, with the volume icon. */
public class FullScreenUiConfigOptions extends EmbeddedUiConfigOptions {
    @Override public boolean displayVolumeIcon() { return true; }
}
