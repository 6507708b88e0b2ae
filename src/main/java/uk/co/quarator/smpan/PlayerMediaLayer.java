/*
 * Puts a full-size rendering surface into a view group and ties the player's surface to that
 * view's lifetime. The surface is attached when it is created and detached when it is destroyed.
 * Each attach builds its own surface view and callback.
 */
package uk.co.quarator.smpan;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import uk.co.quarator.smpan.playercontroller.CanManageSurfaces;
import uk.co.quarator.smpan.ui.medialayer.MediaLayer;
import uk.co.quarator.smpan.ui.medialayer.MediaRenderingSurfaceFactory;

/** A media layer whose surface is handed to the player while it exists. */
final class PlayerMediaLayer implements MediaLayer {
    private final MediaRenderingSurfaceFactory surfaceFactory;
    private final CanManageSurfaces canManageSurfaces;

    PlayerMediaLayer(SMP smp, MediaRenderingSurfaceFactory surfaceFactory, CanManageSurfaces canManageSurfaces) {
        this.surfaceFactory = surfaceFactory;
        this.canManageSurfaces = canManageSurfaces;
    }

    @Override
    public void attachToViewGroup(ViewGroup viewGroup) {
        // Every attach makes a new surface view, each with its own callback.
        SurfaceView surfaceView = surfaceFactory.createSurface(viewGroup.getContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            // A Surface exists only between created and destroyed, so attaching waits for this
            // callback instead of happening when the view is added.
            @Override public void surfaceCreated(SurfaceHolder holder) { canManageSurfaces.attachSurface(holder.getSurface()); }

            // Size and format changes need no action here.
            @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

            // The destroyed surface is passed along, so only that one is detached and a newer
            // surface stays attached.
            @Override public void surfaceDestroyed(SurfaceHolder holder) { canManageSurfaces.detachSurface(holder.getSurface()); }
        });
        // MATCH_PARENT in both directions makes the surface fill the group.
        viewGroup.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
