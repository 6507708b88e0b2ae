// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

/** A player whose videos and audios (on demand or live) send rich media hits. */
public class MediaPlayer {
    public final Tracker tracker;
    public static int nextPlayerId = 1;
    public final int playerId = nextPlayerId++;

    public MediaPlayer(Tracker tracker) { this.tracker = tracker; }

    public Medias Videos() { return new Medias(this, "video", false); }
    public Medias Audios() { return new Medias(this, "audio", false); }
    public Medias LiveVideos() { return new Medias(this, "video", true); }
    public Medias LiveAudios() { return new Medias(this, "audio", true); }

    /** Adds media of one kind to the player. */
    public static class Medias {
        public final MediaPlayer player;
        public final String type;
        public final boolean live;

        Medias(MediaPlayer player, String type, boolean live) {
            this.player = player;
            this.type = type;
            this.live = live;
        }

        public RichMedia add(String name) { return add(name, 0); }

        public RichMedia add(String name, int duration) {
            return "video".equals(type) ? new Video(player, name, duration, live) : new Audio(player, name, duration, live);
        }
    }
}
