/*
 * Groups media items and players so that all their states can be saved in one call and all of them
 * closed at once.
 */
package zallavan.analytics;

import java.util.ArrayList;
import java.util.List;

public class ZallavanMediaSession {
    public final List<ZallavanMediaItem> mediaItems = new ArrayList<>();
    public final List<IZallavanMediaPlayer> players = new ArrayList<>();

    public static ZallavanMediaSession create() {
        return new ZallavanMediaSession();
    }

    public void addMediaItem(ZallavanMediaItem item) {
        mediaItems.add(item);
    }

    public void attachPlayer(IZallavanMediaPlayer player) {
        players.add(player);
    }

    /**
     * Saves the items first, then the players.
     */
    public void saveAllStates() {
        for (ZallavanMediaItem item : mediaItems) {
            item.saveCurrentState();
        }
        for (IZallavanMediaPlayer player : players) {
            player.saveCurrentState();
        }
    }

    /**
     * Closes each item and each player and empties both lists, then passes this session to
     * Zallavan.r.
     */
    public void close() {
        for (ZallavanMediaItem item : mediaItems) {
            item.close();
        }
        mediaItems.clear();
        for (IZallavanMediaPlayer player : players) {
            player.close();
        }
        players.clear();
        Zallavan.r(this);
    }
}
