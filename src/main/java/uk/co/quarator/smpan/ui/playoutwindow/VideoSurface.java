/*
 * TextureView that turns its SurfaceTexture into a Surface and reports it to a single
 * SurfaceStateListener. It listens to its own texture callbacks, wraps each new texture in a
 * Surface and calls attached, and calls detached with the last Surface when the texture is
 * destroyed. A listener set after the texture is ready is told at once, so the order of listener
 * setup and texture availability does not matter. Each instance gets a number from a static
 * counter for its log lines.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class VideoSurface extends TextureView implements TextureView.SurfaceTextureListener {

    public static final String TAG = "VideoSurface";
    public SurfaceTexture surfaceTexture;

    public PlayoutWindowScene.SurfaceStateListener surfaceStateListener;
    /**
     * Shared by every instance and incremented once per construction to give surfaceId; for
     * example, the third VideoSurface built logs as 3.
     */
    public static int instanceCount = 0;
    public int surfaceId = ++instanceCount;
    public Surface surface;

    public VideoSurface(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public VideoSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public final void addSurfaceStateListener(PlayoutWindowScene.SurfaceStateListener surfaceStateListener){
        Log.d(TAG, surfaceId + " addSurfaceStateListener");
        // Replaces any earlier listener, since only one is held.
        this.surfaceStateListener = surfaceStateListener;
        // Replays an already created Surface so that a late listener still gets attached.
        if (surface != null){
            surfaceStateListener.attached(surface);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Log.d(TAG, surfaceId + " onSurfaceTextureAvailable " + surfaceTexture + " w:" + width + " h: " + height);
        // The same texture reported again is ignored, so it causes no second Surface and no second
        // attached call.
        if (this.surfaceTexture == surfaceTexture) return;

        this.surfaceTexture = surfaceTexture;

        surface = new Surface(surfaceTexture);
        if (surfaceStateListener != null) {
            surfaceStateListener.attached(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Log.d(TAG, surfaceId + " onSurfaceTextureSizeChanged " + surfaceTexture + " w:" + width + " h: " + height);
        // Only a different texture leads to a new Surface; a size change on the current texture
        // returns here.
        if (this.surfaceTexture == surfaceTexture) return;

        this.surfaceTexture = surfaceTexture;

        surface = new Surface(surfaceTexture);
        if (surfaceStateListener != null) {
            surfaceStateListener.attached(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.d(TAG, surfaceId + " onSurfaceTextureDestroyed " + surface);
        if (surfaceStateListener != null) {
            // Reports the Surface wrapper held in the field, not the texture passed in.
            surfaceStateListener.detached(this.surface);
        }
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
