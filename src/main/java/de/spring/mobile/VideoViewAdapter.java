/*
 * Exposes a VideoView to Stream through the StreamAdapter interface, keeping only a weak reference
 * so the adapter does not hold the view in memory. Every getter returns 0 once the view has been
 * collected. Positions and duration are converted from milliseconds to rounded seconds. getMeta
 * builds player metadata whose screen size is read from the default display each time it is asked
 * for.
 */
package de.spring.mobile;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;
import android.widget.VideoView;

import java.lang.ref.WeakReference;

public class VideoViewAdapter implements StreamAdapter {
    public WeakReference<VideoView> viewRef;
    public VideoViewAdapter(VideoView videoView) {
        super();
        if (videoView == null) throw new NullPointerException("videoView may not be null");
        viewRef = new WeakReference<VideoView>(videoView);
    }

    @Override
    public int getPosition() {
        VideoView view = viewRef.get();
        if (view != null ) {
            // Rounds to the nearest second: 1499 ms gives 1, 1500 ms gives 2.
            return (int)Math.round((double)view.getCurrentPosition()/1000);
        }
        return 0;
    }

    @Override
    public int getDuration() {
        VideoView view = viewRef.get();
        if (view != null ) {
            return (int)Math.round((double)view.getDuration()/1000);
        }
        return 0;
    }

    @Override
    public boolean isCasting() { return false; }

    @Override
    public int getWidth() {
        VideoView view = viewRef.get();
        if (view != null ) {
            // Size of the view in pixels, not of the screen.
            return view.getWidth();
        }
        return 0;
    }

    @Override
    public int getHeight() {
        VideoView view = viewRef.get();
        if (view != null ) {
            return view.getHeight();
        }
        return 0;
    }



    @Override
    public Meta getMeta() {
        // A new Meta per call; its screen values are looked up when each getter runs, not when it
        // is created.
        return new Meta() {
            @Override
            public String getPlayerName() {
                return "android.widget.VideoView";
            }

            @Override
            public String getPlayerVersion() {
                return Build.VERSION.RELEASE;
            }

            @Override
            public int getScreenWidth() {
                VideoView view = viewRef.get();
                if (view != null ) {
                    Point size = new Point();
                    ((WindowManager) viewRef.get().getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
                    return size.x;
                }
                return 0;

            }

            @Override
            public int getScreenHeight() {
                VideoView view = viewRef.get();
                if (view != null ) {
                    Point size = new Point();
                    ((WindowManager) viewRef.get().getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
                    return size.y;
                }
                return 0;
            }
        };
    }

}
