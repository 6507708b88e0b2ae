/*
 * Makes a new plain SurfaceView on the given context for each call, to be the surface video is
 * drawn on.
 */
package uk.co.quarator.smpan.ui.medialayer;

import android.content.Context;
import android.view.SurfaceView;

public final class AndroidMediaMediaRenderingSurfaceFactory implements MediaRenderingSurfaceFactory {
    @Override
    public SurfaceView createSurface(Context context) {
        return new SurfaceView(context);
    }
}
