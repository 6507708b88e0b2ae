/*
 * Mirrors the playback events of the platform MediaPlayer into a ZallavanMediaItem. Each
 * data-source setter first queues a metadata read on a private background HandlerThread, and that
 * read replaces mediaItem with a new item whose settings hold the title, duration, MIME type and
 * audio or video kind. The playback calls (start, pause, stop, seekTo, reset, release) forward to
 * the superclass and report play or stop at the current position. The internal listener fields
 * report buffering, rendering start, completion, errors and preparation, and the overridden
 * setters chain them ahead of any client listener. The constructor starts the background thread
 * before any source can be set, and release shuts that thread down.
 */
package zallavan.analytics;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZallavanMediaPlayer extends android.media.MediaPlayer implements IZallavanMediaPlayer {

    /**
     * Every tracking call checks this for null, because it stays null until the first metadata
     * task creates an item on the background thread.
     */
    public ZallavanMediaItem mediaItem;
    /**
     * Receives the metadata tasks for handlerThread; startBackgroundThread creates both from the
     * constructor.
     */
    public Handler handler;
    public HandlerThread handlerThread;
    /**
     * Set when a metadata task is queued and cleared in that task's finally block; while it is
     * set, further loadMetadata calls return at once and read nothing.
     */
    public boolean loadingMetadata = false;

    /**
     * Runs after a seek and reports play at the new position only if playback is still running;
     * seekTo has already reported a stop at the old position.
     */
    public MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(android.media.MediaPlayer mediaPlayer) {
            if (isPlaying()) {
                if (mediaItem != null) {
                    mediaItem.mediaPlay(getCurrentPosition());
                }
            }
        }
    };

    /**
     * Maps info codes to tracking: rendering start reports play, and buffering start and end mark
     * the edges of a buffering period. After buffering ends, play is reported again only if the
     * player is still playing. Always returns false; the setOnInfoListener wrapper returns the
     * client's result instead.
     */
    public MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
            if(mediaItem == null)
                return false;
            if(i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                mediaItem.mediaPlay(getCurrentPosition());
            } else if(i == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                mediaItem.mediaStartBuffering(getCurrentPosition());
            } else if(i == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                mediaItem.mediaStopBuffering();
                if (isPlaying()) {
                    mediaItem.mediaPlay(getCurrentPosition());
                }
            }

            return false;
        }
    };

    /**
     * The end of playback counts as a stop at the final position.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(android.media.MediaPlayer mediaPlayer) {
            if(mediaItem != null)
                 mediaItem.mediaStop(getCurrentPosition());
        }
    };

    /**
     * An error ends the tracked play at the current position; the setOnErrorListener wrapper
     * ignores this false result.
     */
    public OnErrorListener errorListener = new OnErrorListener() {
        @Override
        public boolean onError(android.media.MediaPlayer mediaPlayer, int i, int i1) {
            if (mediaItem != null) {
                mediaItem.mediaStop(getCurrentPosition());
            }
            return false;
        }
    };

    /**
     * Copies the prepared duration into the item's settings, and records play if the player is
     * already playing by the time preparation finishes.
     */
    public OnPreparedListener preparedListener = new OnPreparedListener() {
        @Override
        public void onPrepared(android.media.MediaPlayer mediaPlayer) {
            if (mediaItem != null) {
                ZallavanMediaSettings mediaSettings;
                if (mediaPlayer.isPlaying()) {
                    mediaItem.mediaPlay(getCurrentPosition());
                }
                mediaSettings = mediaItem.getSettings();
                if(mediaSettings != null) {
                    mediaItem.getSettings().setDuration(mediaPlayer.getDuration());
                }
            }
        }
    };

    public ZallavanMediaPlayer() {
        // Install the tracking wrappers even when no client listener is set
        setOnCompletionListener(null);
        setOnErrorListener(null);
        setOnInfoListener(null);
        setOnPreparedListener(null);
        setOnSeekCompleteListener(null);
        // Called last so that handler exists before any setDataSource call, since each of those
        // posts to it through loadMetadata.
        startBackgroundThread();
    }

    /**
     * These convenience overloads chain down to the five-argument form with no display, default
     * audio attributes and session id 0.
     */
    public static ZallavanMediaPlayer create(Context context, Uri uri) {

        return create(context, uri, null);
    }

    public static ZallavanMediaPlayer create(Context context, Uri uri, SurfaceHolder holder) {
        return create(context, uri, holder, null, 0);
    }

    /**
     * Builds, configures and synchronously prepares a player. IOException,
     * IllegalArgumentException and SecurityException are logged and return null, while other
     * exceptions propagate; a null audioAttributes becomes an empty-builder default.
     */
    public static ZallavanMediaPlayer create(Context context, Uri uri, SurfaceHolder holder, AudioAttributes audioAttributes, int audioSessionId) {

        try {
            ZallavanMediaPlayer mp = new ZallavanMediaPlayer();
            mp.setAudioAttributes(audioAttributes == null ? (new AudioAttributes.Builder()).build() : audioAttributes);
            mp.setAudioSessionId(audioSessionId);
            mp.setDataSource(context, uri);
            if (holder != null) {
                mp.setDisplay(holder);
            }
            mp.prepare();
            return mp;
        } catch (IOException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
        } catch (IllegalArgumentException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
        } catch (SecurityException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
        }

        return null;
    }

    public static ZallavanMediaPlayer create(Context context, int resid) {

        return create(context, resid, null, 0);
    }

    /**
     * Variant for a raw resource: a null descriptor returns null before any player is built, and
     * otherwise the start offset and length select the resource's bytes inside the package file.
     */
    public static ZallavanMediaPlayer create(Context context, int resid, AudioAttributes audioAttributes, int audioSessionId) {
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(resid);
            if (afd == null) return null;

            ZallavanMediaPlayer mp = new ZallavanMediaPlayer();

            mp.setAudioAttributes(audioAttributes == null ? (new AudioAttributes.Builder()).build() : audioAttributes);
            mp.setAudioSessionId(audioSessionId);

            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.prepare();
            return mp;
        } catch (IOException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
        } catch (IllegalArgumentException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
        } catch (SecurityException ex) {
            Log.d("ZallavanMediaPlayer", "create failed:", ex);
        }

        return null;
    }

    /**
     * Closes only the tracked item; the player is neither stopped nor released here.
     */
    @Override
    public void close() {
        if(mediaItem != null)
            mediaItem.close();
    }

    /**
     * Reads metadata from whichever source argument is non-null and installs a new tracked item
     * built from it. The current item is closed synchronously, before the task is posted, while
     * the new item is created later on the background thread. Between those two points mediaItem
     * still refers to the closed item.
     */
    public final void loadMetadata(
            final Context context,
            final Uri uri,
            final String path,
            final FileDescriptor fd,
            final MediaDataSource mediaDataSource,
            final Map<String, String> headers,
            long offset, long length) {

        if (loadingMetadata) {
            return;
        }

        // flag that we start loading metadata
        loadingMetadata = true;

        if (mediaItem != null) {
            mediaItem.close();
        }

        // Load metadata on a background thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mediaItem = ZallavanMediaItem.createItem(new ZallavanMediaSettings());
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    // Source precedence: path with headers, then path alone, file descriptor,
                    // MediaDataSource, uri with context and headers (passed as a string), and
                    // finally uri with context.
                    if (headers != null && path != null) {
                        retriever.setDataSource(path, headers);
                    } else if (path != null) {
                        Uri pathUri = Uri.parse(path);
                        // Network paths go through the headers overload with an empty map; local
                        // paths use the plain overload.
                        if ("http".equals(pathUri.getScheme()) || "https".equals(pathUri.getScheme())) {
                            retriever.setDataSource(path, new HashMap<String, String>());
                        } else {
                            retriever.setDataSource(path);
                        }
                    } else if (fd != null) {
                        retriever.setDataSource(fd, offset, length);
                    } else if (mediaDataSource != null) {
                        retriever.setDataSource(mediaDataSource);
                    }
                    else if (uri != null && context != null && headers != null) {
                        retriever.setDataSource(uri.toString(), headers);
                    } else if (uri != null && context != null) {
                        retriever.setDataSource(context, uri);
                    } else {
                        // With no usable source the task ends here. The finally block still clears
                        // loadingMetadata, and the item created above keeps its default settings.
                        return;
                    }

                    String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // A missing duration counts as 0, while a value such as "125000" gives 125000
                    // ms. A non-numeric value throws and is caught below, which leaves the new
                    // item without these settings.
                    long length = Long.parseLong(duration != null ? duration : "0");
                    String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
                    String streamName = "EmbeddedMediaPlayer";
                    String contentId = "";
                    // A HAS_VIDEO value equal to "yes", ignoring case, gives VIDEO_ON_DEMAND; a
                    // null or any other value gives AUDIO_ON_DEMAND.
                    ZallavanMediaSettings.MediaType type = (value != null && "yes".equalsIgnoreCase(value)) ? ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND : ZallavanMediaSettings.MediaType.AUDIO_ON_DEMAND;

                    ZallavanMediaSettings mediaSettings = new ZallavanMediaSettings(title, length, streamName, null, contentId, type, mimeType);
                    mediaItem.setSettings(mediaSettings);

                    if(Build.VERSION.SDK_INT >= 29) {
                        retriever.release();
                    }
                    retriever.release();

                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Runs on every path, including the early return and exceptions, so that later
                    // setDataSource calls can load metadata again.
                    loadingMetadata = false;
                }
            }
        });
    }

    /**
     * Creates a looper thread at background priority and a handler bound to it; release later
     * calls quitSafely on this thread.
     */
    public final void startBackgroundThread() {
        handlerThread = new HandlerThread("MediaPlayerBackgroundThread", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Calls super first, so a pause that throws IllegalStateException reports nothing; a pause
     * that succeeds is recorded as a stop.
     */
    @Override
    public void pause() throws IllegalStateException {
        super.pause();
        if (mediaItem != null) {
            mediaItem.mediaStop(getCurrentPosition());
        }
    }

    @Override
    public void release() {
        if(mediaItem != null)
        {
            int ms = getCurrentPosition();
            // A position of 0 or less, such as a release before anything has played, goes to
            // mediaForceStop instead of mediaStop.
            if(ms > 0)
                mediaItem.mediaStop(ms);
            else
                mediaItem.mediaForceStop();
            mediaItem.close();
        }
        //No longer valid to listen
        this.seekCompleteListener = null;
        this.infoListener = null;
        this.completionListener = null;
        this.errorListener = null;
        this.preparedListener = null;
        // quitSafely lets metadata tasks that were already posted run before the looper stops.
        handlerThread.quitSafely();
        super.release();
    }

    @Override
    public void reset() {
        // The stop and close are reported before super.reset, while getCurrentPosition still
        // refers to the current playback.
        if(mediaItem != null) {
            mediaItem.mediaStop(getCurrentPosition());
            mediaItem.close();
        }
        super.reset();
    }

    @Override
    public void saveCurrentState() {
        if (mediaItem != null) {
            mediaItem.saveCurrentState();
        }
    }

    /**
     * A seek splits the tracked play: this records a stop at the old position, and
     * seekCompleteListener reports play at the new one if playback continues.
     */
    @Override
    public void seekTo(int ms) throws IllegalStateException {

        if(mediaItem != null)
        {
            mediaItem.mediaStop(getCurrentPosition());
        }
        super.seekTo(ms);
    }

    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException {
        // The metadata read is queued before the player's own source is set, so it runs alongside
        // it on the background thread.
        this.loadMetadata(null, null, null, fd, null, null, offset, length);
        super.setDataSource(fd, offset, length);
    }

    @Override
    @TargetApi(23)
    public void setDataSource(MediaDataSource dataSource) throws IllegalArgumentException, IllegalStateException {
        this.loadMetadata(null, null, null, null, dataSource, null, 0, 0);
        super.setDataSource(dataSource);
    }

    @Override
    public void seekTo(long msec, int mode) {
        if(mediaItem != null)
        {
            mediaItem.mediaStop(getCurrentPosition());
        }

        super.seekTo(msec, mode);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Only below API 26 does this overload start the metadata read itself; from API 26 on, the
        // cookie-taking overload below does it.
        if (Build.VERSION.SDK_INT < 26) {
            this.loadMetadata(context, uri, null, null, null, headers, 0, 0);
        }
        super.setDataSource(context, uri, headers);
    }

    @Override
    @TargetApi(26)
    public void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies) throws IOException {
        this.loadMetadata(context, uri, null, null, null, headers, 0, 0);
        super.setDataSource(context, uri, headers, cookies);
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        this.loadMetadata(null, null, path, null, null, null, 0, 0);
        super.setDataSource(path);
    }

    /**
     * Each setter wraps the client listener so that the internal tracking listener runs first, and
     * passing null still installs the wrapper, which the constructor relies on.
     */
    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        super.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mediaPlayer) {
                if (completionListener != null) {
                    completionListener.onCompletion(mediaPlayer);
                }
                if (listener != null) {
                    listener.onCompletion(mediaPlayer);
                }
            }
        });
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        super.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mediaPlayer, int i, int i1) {
                if (errorListener != null) {
                    errorListener.onError(mediaPlayer, i, i1);
                }
                // The result comes only from the client listener; with no client listener, false
                // is returned.
                return listener != null && listener.onError(mediaPlayer, i, i1);
            }
        });
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        super.setOnInfoListener(new OnInfoListener() {
            @Override
            public boolean onInfo(android.media.MediaPlayer mediaPlayer, int i, int i1) {
                if (infoListener != null) {
                    infoListener.onInfo(mediaPlayer, i, i1);
                }
                return listener != null && listener.onInfo(mediaPlayer, i, i1);
            }
        });
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        super.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mediaPlayer) {
                if(preparedListener != null) {
                    preparedListener.onPrepared(mediaPlayer);
                }
                if(listener != null) {
                    listener.onPrepared(mediaPlayer);
                }
            }
        });
    }

    @Override
    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        super.setOnSeekCompleteListener(new OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(android.media.MediaPlayer mediaPlayer) {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete(mediaPlayer);
                }
                if (listener != null) {
                    listener.onSeekComplete(mediaPlayer);
                }
            }
        });
    }

    /**
     * Calls super first, so play is reported only after start succeeds, at the position playback
     * starts from.
     */
    @Override
    public void start() throws IllegalStateException {
        super.start();
        if(mediaItem != null)
            mediaItem.mediaPlay(getCurrentPosition());
    }

    @Override
    public void stop() throws IllegalStateException {
        super.stop();
        if(mediaItem != null)
        {
            mediaItem.mediaStop(getCurrentPosition());

        }
    }
}
