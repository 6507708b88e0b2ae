/*
 * Presenters call show with the controls and hide with them.
 */
package uk.co.quarator.smpan.ui.subtitle;

/** Space kept below the subtitles while the controls show, so the controls do not cover them. */
public interface SubtitlesSpacerScene {
    void show();

    void hide();
}
