/*
 * Extends LifecycleActions, so userActionEvent belongs to it too; EchoClient is the implementation
 * shown. In EchoClient, media calls follow this order: setMedia, then optional length and player
 * settings, then avPlayInitiatedEvent or avPlayEvent. Pause, play, seek and buffer events follow,
 * and avEndEvent drops the media, so the next playback needs setMedia again. AV events sent before
 * playback has started are ignored.
 */
package uk.co.quarator.echo.interfaces;

import java.util.HashMap;

import uk.co.quarator.echo.BBCUser;
import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.MediaPlayer;
import uk.co.quarator.echo.enumerations.Producer;

/**
 * The analytics client the app talks to: page views, user actions, labels and AV events.
 */
public interface Echo extends LifecycleActions {
    void enable();
    void disable();
    void start();
    void appBackgrounded();

    void setProducer(Producer producer);
    void setProducer(String producer);
    void setBBCUser(BBCUser user);
    String getDeviceId();

    void viewEvent(String counterName, HashMap<String, String> eventLabels);

    void addLabel(String key, String value);
    void addLabels(HashMap<String, String> labels);
    void removeLabel(String key);
    /**
     * In EchoClient this is the same as addLabel.
     */
    void addProperty(String key, String value);

    void setMedia(Media media);
    void setMediaLength(long length);
    /**
     * Sets the player name and version in one call.
     */
    void setMediaPlayer(MediaPlayer mediaPlayer);
    void setPlayerDelegate(PlayerDelegate playerDelegate);
    void setPlayerAutoMode(boolean autoPlay);
    void setPlayerError(String error);
    void setPlayerName(String name);
    void setPlayerVersion(String version);
    void setPlayerPlaybackSpeed(float speed);
    void setPlayerIsSubtitled(boolean isSubtitled);
    void setPlayerVolume(int volume);

    void avPlayInitiatedEvent(long position, HashMap<String, String> eventLabels);
    void avPlayEvent(long position, HashMap<String, String> eventLabels);
    void avPauseEvent(long position, HashMap<String, String> eventLabels);
    void avBufferEvent(long position, HashMap<String, String> eventLabels);
    void avSeekEvent(long position, HashMap<String, String> eventLabels);
    void avEndEvent(long position, HashMap<String, String> eventLabels);
}
