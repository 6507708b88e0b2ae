/*
 * Implements StreamAdapter by reading playback facts from an Android VideoView, and listens to
 * Cast session events to announce the Cast device to a receiver. The view is held weakly, so each
 * getter checks it first and falls back to 0 once it is gone. When a session starts the message
 * channel is attached; on start, on resume, and for a session already connected at construction,
 * one JSON message carrying the device id is sent. The remaining callbacks store the session they
 * receive.
 */
package de.spring.mobile;

import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;
import android.widget.VideoView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ChromeCastVideoViewAdapter implements StreamAdapter, SessionManagerListener<CastSession> {

    /**
     * Its namespace is used both when the channel is registered for incoming messages in
     * onSessionStarted and when sendSessionMessage sends.
     */
    public final CastMessageReceiver channel;
    public CastSession castSession;
    /**
     * Weak so this adapter does not keep the view alive; a cleared reference makes the getters
     * return 0.
     */
    public WeakReference<VideoView> videoView;

    public boolean isCasting() {
        return false;
    }

    public ChromeCastVideoViewAdapter(VideoView videoView, CastContext castContext) {
        this.channel = new CastMessageReceiver();
        if (videoView == null) {
            throw new NullPointerException("videoView may not be null");
        }
        if (castContext == null) {
            throw new NullPointerException("castContext may not be null");
        }
        this.videoView = new WeakReference<VideoView>(videoView);
        // Picks up a session that was already active before this adapter existed; it is null when
        // no session is current.
        this.castSession = castContext.getSessionManager().getCurrentCastSession();
        castContext.getSessionManager().addSessionManagerListener(this, CastSession.class);
        if ((this.castSession != null) && this.castSession.isConnected()) {
            // should be called as well if already connected
            sendSessionMessage(this.castSession);
        }
    }

    /**
     * Sends a JSON object of the form {"id": deviceId} on the channel namespace. Any exception,
     * including JSONException from put or one thrown by sendMessage, is caught and logged, so
     * callers never see a failure; a rejected send is only reported later through the result
     * callback.
     */
    public final void sendSessionMessage(CastSession session) {
        Log.i("onApplicationConnected", "onApplicationConnected");
        if (this.channel != null) {
            try {
                JSONObject msg = new JSONObject();
                msg.put("id", session.getCastDevice().getDeviceId());
                session.sendMessage(this.channel.getNamespace(), msg.toString()).setResultCallback(new ResultCallback<Status>() {
                    public void onResult(Status result) {
                        if (!result.isSuccess()) {
                            Log.e("KMAChromecastChannel", "Sending message failed");
                        }
                    }
                });
            } catch (Exception e) {
                Log.e(" KMAChromecastChannel", "Exception while sending message", e);
            }
        }
    }

    public int getDuration() {
        VideoView vv = this.videoView.get();
        if (vv != null) {
            // Converts milliseconds to whole seconds, rounding to nearest: 90500 ms gives 90.5,
            // which Math.round makes 91, while 90499 ms gives 90.
            return (int) Math.round(((double) vv.getDuration()) / 1000.0d);
        }
        return 0;
    }

    public int getHeight() {
        VideoView vv = this.videoView.get();
        if (vv != null) {
            return vv.getHeight();
        }
        return 0;
    }

    /**
     * Returns a new Meta on each call; its screen values are read through the weak view when they
     * are asked for, not when getMeta runs.
     */
    public Meta getMeta() {
        return new Meta() {
            public String getPlayerName() {
                return "android.widget.VideoView";
            }

            public String getPlayerVersion() {
                return Build.VERSION.RELEASE;
            }

            public int getScreenWidth() {
                // Measures the default display, not the view, through the WindowManager service of
                // the view's context; 0 once the view has been collected.
                if (ChromeCastVideoViewAdapter.this.videoView.get() != null) {
                    Point outSize = new Point();
                    ((WindowManager) ((VideoView) ChromeCastVideoViewAdapter.this.videoView.get()).getContext().getSystemService("window")).getDefaultDisplay().getSize(outSize);
                    return outSize.x;
                }
                return 0;
            }

            public int getScreenHeight() {
                if (ChromeCastVideoViewAdapter.this.videoView.get() != null) {
                    Point outSize = new Point();
                    ((WindowManager) ((VideoView) ChromeCastVideoViewAdapter.this.videoView.get()).getContext().getSystemService("window")).getDefaultDisplay().getSize(outSize);
                    return outSize.y;
                }
                return 0;
            }
        };
    }

    public int getPosition() {
        VideoView vv = this.videoView.get();
        if (vv != null) {
            // Same milliseconds-to-seconds rounding as getDuration: a position of 1499 ms reports
            // 1, 1500 ms reports 2.
            return (int) Math.round(((double) vv.getCurrentPosition()) / 1000.0d);
        }
        return 0;
    }

    public int getWidth() {
        VideoView vv = this.videoView.get();
        if (vv != null) {
            return vv.getWidth();
        }
        return 0;
    }

    @Override
    public void onSessionEnded(CastSession castSession, int i) {
        // Like every session callback except onSessionResumed and onSessionStarted, this stores
        // the session it is given in castSession.
        this.castSession = castSession;
    }

    @Override
    public void onSessionEnding(CastSession castSession) {
        this.castSession = castSession;
    }

    @Override
    public void onSessionResumeFailed(CastSession castSession, int i) {
        this.castSession = castSession;
    }

    @Override
    public void onSessionResumed(CastSession castSession, boolean b) {
        // Sends the id message again for the resumed session; the channel registration happens
        // only in onSessionStarted.
        sendSessionMessage(castSession);
    }

    @Override
    public void onSessionResuming(CastSession castSession, String s) {
        this.castSession = castSession;
    }

    @Override
    public void onSessionStartFailed(CastSession castSession, int i) {
        this.castSession = castSession;
    }

    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {
        try {
            // Registers the channel for incoming messages before the id message is sent; an
            // IOException here is logged and the send below still runs.
            castSession.setMessageReceivedCallbacks(channel.getNamespace(), channel);
        } catch (IOException e) {
            Log.e("Error", "Exception while creating channel", e);
        }
        sendSessionMessage(castSession);
    }

    @Override
    public void onSessionStarting(CastSession castSession) {
        this.castSession = castSession;
    }

    @Override
    public void onSessionSuspended(CastSession castSession, int i) {
        Log.d("VideoViewAdapter", "Chromecast device disconnected");
        this.castSession = castSession;
    }
}
