/*
 * Wraps a YouTubePlayer so that its playback and state events are reported to a ZallavanMediaItem
 * and then passed on to listeners given by the app. The constructor creates one item with default
 * settings, keeps it in mediaItems and installs internal listeners on the player. Playing maps to
 * play; pause, stop, seek, end and error map to stop; buffering maps to start or stop buffering,
 * each at the player's current time. onLoaded copies the player's duration into the item's
 * settings. close and saveCurrentState act on every item in mediaItems.
 */
package zallavan.analytics;

import com.google.android.youtube.player.YouTubePlayer;

import java.util.ArrayList;
import java.util.List;

public class ZallavanYouTubeWrapper implements IZallavanMediaPlayer {

    /**
     * The items that close and saveCurrentState act on; the constructor adds exactly one.
     */
    public final List<ZallavanMediaItem> mediaItems = new ArrayList<ZallavanMediaItem>();
    public final YouTubePlayer player;
    /**
     * The item that events are reported to; after close it is null and reporting is skipped.
     */
    public ZallavanMediaItem mediaItem;
    /**
     * App listeners may be null; they are read on each event, so reassigning these fields changes
     * what is forwarded.
     */
    public YouTubePlayer.PlayerStateChangeListener stateChangeListener;
    public YouTubePlayer.PlaybackEventListener playbackEventListener;

    public ZallavanYouTubeWrapper(YouTubePlayer player, YouTubePlayer.PlayerStateChangeListener stateChangeListener, YouTubePlayer.PlaybackEventListener playbackEventListener) {
        // The item starts with default settings; its duration is filled in once the player reports
        // onLoaded.
        mediaItem = ZallavanMediaItem.createItem(new ZallavanMediaSettings());
        mediaItems.add(mediaItem);
        this.player = player;
        this.stateChangeListener = stateChangeListener;
        this.playbackEventListener = playbackEventListener;
        // Called last because the internal listeners read player, mediaItem and the app listeners
        // from fields.
        attachListeners();
    }

    private void attachListeners() {
        // Each callback reports to the item first and then forwards to the app's listener.
        YouTubePlayer.PlaybackEventListener internalPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {
            @Override
            public void onPlaying() {
                if (mediaItem != null) {
                    mediaItem.mediaPlay(player.getCurrentTimeMillis());
                }
                if (playbackEventListener != null) {
                    playbackEventListener.onPlaying();
                }
            }

            @Override
            public void onPaused() {
                if (mediaItem != null) {
                    mediaItem.mediaStop(player.getCurrentTimeMillis());
                }
                if (playbackEventListener != null) {
                    playbackEventListener.onPaused();
                }
            }

            @Override
            public void onStopped() {
                if (mediaItem != null) {
                    mediaItem.mediaStop(player.getCurrentTimeMillis());
                }
                if (playbackEventListener != null) {
                    playbackEventListener.onStopped();
                }
            }

            @Override
            public void onBuffering(boolean isBuffering) {
                if (mediaItem != null) {
                    if (isBuffering) {
                        mediaItem.mediaStartBuffering(player.getCurrentTimeMillis());
                    } else {
                        mediaItem.mediaStopBuffering();
                    }
                }
                if (playbackEventListener != null) {
                    playbackEventListener.onBuffering(isBuffering);
                }
            }

            @Override
            public void onSeekTo(int newPositionMillis) {
                if (mediaItem != null) {
                    // Stop is reported at the player's current time, not at the target
                    // newPositionMillis.
                    mediaItem.mediaStop(player.getCurrentTimeMillis());
                }
                if (playbackEventListener != null) {
                    playbackEventListener.onSeekTo(newPositionMillis);
                }
            }
        };

        YouTubePlayer.PlayerStateChangeListener internalPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
            @Override
            public void onLoading() {
                if (stateChangeListener != null) {
                    stateChangeListener.onLoading();
                }
            }

            @Override
            public void onLoaded(String videoId) {
                // Settings may be null, in which case the duration is not recorded.
                if (mediaItem != null && mediaItem.getSettings() != null) {
                    mediaItem.getSettings().setDuration(player.getDurationMillis());
                }
                if (stateChangeListener != null) {
                    stateChangeListener.onLoaded(videoId);
                }
            }

            @Override
            public void onAdStarted() {
                if (stateChangeListener != null) {
                    stateChangeListener.onAdStarted();
                }
            }

            @Override
            public void onVideoStarted() {
                if (stateChangeListener != null) {
                    stateChangeListener.onVideoStarted();
                }
            }

            @Override
            public void onVideoEnded() {
                // An ending also forwards onStopped to the playback listener, so the app receives
                // both onStopped and onVideoEnded.
                if (mediaItem != null) {
                    mediaItem.mediaStop(player.getCurrentTimeMillis());
                }
                if (playbackEventListener != null) {
                    playbackEventListener.onStopped();
                }
                if (stateChangeListener != null) {
                    stateChangeListener.onVideoEnded();
                }
            }

            @Override
            public void onError(YouTubePlayer.ErrorReason errorReason) {
                // An error is handled like an ending: stop is reported, and the app gets onStopped
                // before onError.
                if (mediaItem != null) {
                    mediaItem.mediaStop(player.getCurrentTimeMillis());
                }
                if (playbackEventListener != null) {
                    playbackEventListener.onStopped();
                }

                if (stateChangeListener != null) {
                    stateChangeListener.onError(errorReason);
                }
            }
        };

        // The player gets only the internal listeners; the app's listeners are reached through the
        // fields.
        player.setPlayerStateChangeListener(internalPlayerStateChangeListener);
        player.setPlaybackEventListener(internalPlaybackEventListener);
    }

    /**
     * After close the internal listeners stay on the player but find mediaItem and both app
     * listeners null, so later events are dropped.
     */
    @Override
    public void close() {
        // Every item held in mediaItems is closed, including mediaItem.
        for (ZallavanMediaItem mediaItem : this.mediaItems) {
            mediaItem.close();
        }
        // Clearing the list means a second close closes nothing, and saveCurrentState afterwards
        // does nothing.
        mediaItems.clear();

        mediaItem = null;
        stateChangeListener = null;
        playbackEventListener = null;
    }

    @Override
    public void saveCurrentState() {
        // Saves the items in mediaItems, including mediaItem.
        for (ZallavanMediaItem mediaItem : this.mediaItems) {
            mediaItem.saveCurrentState();
        }
    }

}
