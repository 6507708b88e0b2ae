/*
 * Lets callers choose how the SurfaceView for video is built from a context.
 */
package uk.co.quarator.smpan.ui.medialayer;

import android.content.Context;
import android.view.SurfaceView;

/** Makes the view video is drawn on. */
public interface MediaRenderingSurfaceFactory {
    SurfaceView createSurface(Context context);
}
