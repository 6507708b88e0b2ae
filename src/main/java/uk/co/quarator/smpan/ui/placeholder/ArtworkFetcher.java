/*
 * The default image is returned at once, but fetched artwork arrives later through a callback.
 */
package uk.co.quarator.smpan.ui.placeholder;

import android.graphics.Bitmap;

/** Fetches the artwork shown before and around playback. */
public interface ArtworkFetcher {
    interface Callback {
        void onImageFetched(Bitmap bitmap);
    }

    Bitmap getDefaultImage();

    void fetchArtworkImage(String uriString, Callback callback);
}
