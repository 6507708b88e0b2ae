/*
 * Factory interface that builds a subtitles settings repository from an Android context and a
 * disableSubtitles flag.
 */
package uk.co.quarator.smpan.preferences;

import android.content.Context;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface SubtitlesSettingsRepositoryFactory {
    SubtitlesSettingsRepository create(Context context, boolean disableSubtitles);
}
