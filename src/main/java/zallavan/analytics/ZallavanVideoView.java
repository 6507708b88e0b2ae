/*
 * Extends VideoView so that its playback events are reported to a ZallavanMediaItem while
 * listeners set by the app still receive them. Each setOn*Listener override wraps the app's
 * listener in one that calls the matching internal listener first. The constructor passes null to
 * each setter, so the internal listeners are active even if the app sets none. setVideoURI with
 * headers queues a metadata load on a background HandlerThread that creates the item, installs it
 * as mediaItem and fills its settings. start, pause, seekTo, suspend and stopPlayback report play
 * or stop to the current item at the playback position.
 */
package zallavan.analytics;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * Video view that reports its playback events to a ZallavanMediaItem while still passing them to
 * any listeners the app sets.
 */
public class ZallavanVideoView extends VideoView implements IZallavanMediaPlayer {

    /**
     * Written by the load runnable on the background thread and cleared by stopPlayback; it stays
     * null until a load installs an item, so every report checks it first.
     */
    public ZallavanMediaItem mediaItem;
    public Handler handler;
    public HandlerThread backgroundThread;
    /**
     * The load runnable queued most recently; a runnable that finds a different value here closes
     * its own item, so only the newest load installs one, and stopPlayback sets null to cancel
     * them all.
     */
    private Runnable pendingLoad;

    /**
     * Installed on the MediaPlayer itself from the prepared callback rather than through a setter
     * of this view; it reports play again after a seek only if playback continues, pairing with
     * the stop that seekTo reports.
     */
    public final MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (isPlaying() && mediaItem != null) {
                mediaItem.mediaPlay(getCurrentPosition());
            }
        }
    };

    /**
     * Rendering start maps to play, buffering start and end to start and stop buffering, and play
     * is reported again after buffering only if still playing; it always returns false, and the
     * wrapper returns the app listener's answer instead.
     */
    public final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (mediaItem == null) {
                return false;
            }

            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                mediaItem.mediaPlay(getCurrentPosition());
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                mediaItem.mediaStartBuffering(getCurrentPosition());
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                mediaItem.mediaStopBuffering();
                if (isPlaying()) {
                    mediaItem.mediaPlay(getCurrentPosition());
                }
            }
            return false;
        }
    };

    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (mediaItem != null) {
                mediaItem.mediaStop(getCurrentPosition());
            }
        }
    };

    public final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (mediaItem != null) {
                mediaItem.mediaStop(getCurrentPosition());
            }
            return false;
        }
    };

    /**
     * Reports play only if the player is already playing, and overwrites the duration read from
     * metadata with the player's own duration whenever the item has settings.
     */
    public final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.setOnSeekCompleteListener(seekCompleteListener);
            if (mediaItem != null) {
                if (mp.isPlaying()) {
                    mediaItem.mediaPlay(getCurrentPosition());
                }
                if (mediaItem.getSettings() != null) {
                    mediaItem.getSettings().setDuration(mp.getDuration());
                }
            }
        }
    };

    public ZallavanVideoView(Context context) {
        this(context, null);
    }

    public ZallavanVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Calling clearListeners here installs the wrapper listeners, and the background thread exists
     * before any load can be queued.
     */
    public ZallavanVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearListeners();
        startBackgroundThread();
    }

    // Start the background thread on which the media metadata is loaded.
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("VideoViewBackgroundThread", Process.THREAD_PRIORITY_BACKGROUND);
        backgroundThread.start();
        handler = new Handler(backgroundThread.getLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Setting the field to null makes the next loadMetadata call start a fresh thread and
        // handler if the view is reused.
        if (backgroundThread != null) {
            // A queued metadata load still runs before the thread ends.
            backgroundThread.quitSafely();
            backgroundThread = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Passing null installs wrappers that call only the internal listeners.
     */
    private void clearListeners() {
        this.setOnCompletionListener(null);
        this.setOnErrorListener(null);
        this.setOnInfoListener(null);
        this.setOnPreparedListener(null);
    }

    /**
     * Only the current item is closed here, and the field is left set; items from discarded loads
     * are closed by their own runnable.
     */
    @Override
    public void close() {
        if (mediaItem != null) {
            mediaItem.close();
        }
    }

    // Load all the metadata of the media the user is trying to play.
    public final void loadMetadata(final String url, final Map<String, String> httpHeaders) {
        // The thread is gone after the view was detached, so it is restarted before the handler is
        // used.
        if (backgroundThread == null) {
            startBackgroundThread();
        }
        // Drops loads that are queued but not yet started; a load already running is kept from
        // installing its item by the pendingLoad check.
        handler.removeCallbacksAndMessages(null);

        Runnable load = new Runnable() {
            @Override
            public void run() {
                try {
                    ZallavanMediaItem item = ZallavanMediaItem.createItem(new ZallavanMediaSettings());
                    synchronized (ZallavanVideoView.this) {
                        // Example: setVideoURI is called for A and then for B while A's runnable
                        // is running; A finds pendingLoad equal to B's runnable, closes its item
                        // and returns.
                        if (pendingLoad != this) {
                            item.close();
                            return;
                        }
                        // The item is installed before metadata is read, so events during
                        // retrieval are reported to an item that still has default settings.
                        mediaItem = item;
                    }
                    MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                    if (httpHeaders != null) {
                        metadataRetriever.setDataSource(url, httpHeaders);
                    } else {
                        Uri uri = Uri.parse(url);
                        String scheme = uri.getScheme();
                        // HTTP and HTTPS sources are given an empty header map
                        if ("http".equals(scheme) || "https".equals(scheme)) {
                            metadataRetriever.setDataSource(url, new HashMap<String, String>());
                        }
                        else {
                            metadataRetriever.setDataSource(url);

                        }
                    }
                    String title = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    String uniqueId = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    String durationValue = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // A missing duration becomes 0, while a non-numeric value throws
                    // NumberFormatException, which is caught below and leaves the item with its
                    // default settings.
                    long duration = Long.parseLong(durationValue == null ? "0" : durationValue);
                    // Only a HAS_VIDEO value of "yes", in any case, gives video; null or any other
                    // value gives audio.
                    boolean isVideo = "yes".equalsIgnoreCase(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
                    ZallavanMediaSettings.MediaType mediaType = isVideo ? ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND :
                            ZallavanMediaSettings.MediaType.AUDIO_ON_DEMAND;
                    ZallavanMediaSettings metadata = new ZallavanMediaSettings(title, duration, "EmbeddedVideoView", null, "", mediaType, uniqueId);
                    item.setSettings(metadata);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        metadataRetriever.release();
                    }
                    metadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Closing the old item and setting pendingLoad under the same lock that the runnable
        // checks means an earlier runnable cannot install its item after this point.
        synchronized (this) {
            if (mediaItem != null) {
                mediaItem.close();
            }
            pendingLoad = load;
        }
        // Posted only after pendingLoad is set, so the runnable finds itself current unless a
        // later call replaces it.
        handler.post(load);
    }

    /**
     * Pauses playback. Call start() to resume.
     */
    @Override
    public void pause() throws IllegalStateException {
        // Playback is paused first, so stop is reported at the paused position.
        super.pause();
        if (mediaItem != null) {
            mediaItem.mediaStop(getCurrentPosition());
        }
    }

    @Override
    public void saveCurrentState() {
        if (mediaItem != null) {
            mediaItem.saveCurrentState();
        }
    }

    /**
     * Seeks to specified time position.
     *
     * @param msec the offset in milliseconds from the start to seek to
     */
    @Override
    public void seekTo(int msec) throws IllegalStateException {
        // Stop is reported at the position before the seek; the seek-complete listener reports
        // play at the new position if playback continues.
        if (mediaItem != null) {
            mediaItem.mediaStop(getCurrentPosition());
        }
        super.seekTo(msec);
    }

    @Override
    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener listener) {
        // completionListener is a field, so it is still null if this runs before the instance
        // initializers, as during the superclass constructor; the internal listener runs before
        // the app's.
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
                if (listener != null) {
                    listener.onCompletion(mp);
                }
            }
        });
    }

    @Override
    public void setOnErrorListener(final MediaPlayer.OnErrorListener listener) {
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (errorListener != null) {
                    errorListener.onError(mp, what, extra);
                }
                // With no app listener this returns false, so the error counts as unhandled
                // whatever the internal listener did.
                return listener != null && listener.onError(mp, what, extra);
            }
        });
    }

    @Override
    public void setOnInfoListener(final MediaPlayer.OnInfoListener listener) {
        super.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (infoListener != null) {
                    infoListener.onInfo(mp, what, extra);
                }
                return listener != null && listener.onInfo(mp, what, extra);
            }
        });
    }

    @Override
    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        // The internal listener runs first, so the seek listener and the duration are in place
        // before app code such as a start call runs.
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
                if (listener != null) {
                    listener.onPrepared(mp);
                }
            }
        });
    }

    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setVideoURI(Uri uri, Map<String, String> headers) {
        // The metadata load is queued before the URI reaches the player; headers may be null,
        // which selects the scheme-based path in the runnable.
        loadMetadata(uri.toString(), headers);
        super.setVideoURI(uri, headers);
    }

    /**
     * Start playback. Call pause() to pause playback.
     */
    @Override
    public void start() throws IllegalStateException {
        // Play is reported after playback starts, at the position it starts from.
        super.start();
        if (mediaItem != null) {
            mediaItem.mediaPlay(getCurrentPosition());
        }
    }

    @Override
    public void stopPlayback() {
        // Clearing pendingLoad stops any queued or running load from installing an item. A
        // position above zero is reported as a normal stop; for example, stopping before any
        // playback reads 0 and uses mediaForceStop instead.
        synchronized (this) {
            pendingLoad = null;
            if (mediaItem != null) {
                int playbackPosition = getCurrentPosition();
                if (playbackPosition > 0) {
                    mediaItem.mediaStop(playbackPosition);
                }
                else {
                    mediaItem.mediaForceStop();
                }
                mediaItem.close();
            }
            mediaItem = null;
        }
        super.stopPlayback();
    }

    @Override
    public void suspend() {
        // The position is read before suspending, so the stop reports where playback was.
        int position = getCurrentPosition();
        super.suspend();
        if (mediaItem != null) {
            mediaItem.mediaStop(position);
        }
    }

}
