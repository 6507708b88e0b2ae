/*
 * Callers with no default image can pass NULL, whose getDefaultImage returns null.
 */
package uk.co.quarator.smpan.ui.placeholder;

import android.graphics.Bitmap;

/** Gives the image shown while no artwork has been fetched. */
public interface DefaultArtworkFetcher {
    /** No default image. */
    DefaultArtworkFetcher NULL = () -> null;

    Bitmap getDefaultImage();
}
