// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

import android.util.SparseIntArray;

import java.util.LinkedHashMap;
import java.util.Map;

/** One video or audio; each send is a rich media hit with action "a" and duration "m1" in seconds. */
public class RichMedia {
    public final MediaPlayer player;
    public final String type;
    public final String name;
    public final boolean live;
    public int duration;
    public String mediaTheme1, mediaTheme2, mediaTheme3;
    public boolean embedded;
    public int mediaLevel2 = -1;

    RichMedia(MediaPlayer player, String type, String name, int duration, boolean live) {
        this.player = player;
        this.type = type;
        this.name = name;
        this.duration = duration;
        this.live = live;
    }

    public int getDuration() { return duration; }
    public RichMedia setDuration(int duration) { this.duration = duration; return this; }
    public RichMedia setMediaTheme1(String theme) { mediaTheme1 = theme; return this; }
    public RichMedia setMediaTheme2(String theme) { mediaTheme2 = theme; return this; }
    public RichMedia setMediaTheme3(String theme) { mediaTheme3 = theme; return this; }
    public RichMedia setEmbedded(boolean embedded) { this.embedded = embedded; return this; }
    public RichMedia setMediaLevel2(int level2) { mediaLevel2 = level2; return this; }

    /**
     * The refresh durations are ignored, so this sends a single play hit and nothing more; the AT
     * Internet library also uses them to schedule periodic refresh hits while the media plays.
     */
    public void sendPlay(SparseIntArray refreshDurations) { send("play"); }
    public void sendResume() { send("play"); }
    public void sendPause() { send("pause"); }
    public void sendStop() { send("stop"); }
    public void sendMove() { send("move"); }
    public void sendInfo(boolean buffering) { send("info", buffering); }

    public void send(String action) { send(action, false); }

    public void send(String action, boolean buffering) {
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("type", type);
        hit.put("p", name);
        hit.put("a", action);
        hit.put("m1", String.valueOf(duration));
        hit.put("m5", embedded ? "ext" : "int");
        hit.put("m6", live ? "live" : "clip");
        hit.put("plyr", String.valueOf(player.playerId));
        hit.put("ts", String.valueOf(System.currentTimeMillis() / 1000.0));
        if (mediaLevel2 >= 0) hit.put("s2", String.valueOf(mediaLevel2));
        if (buffering) hit.put("buf", "1");
        if (mediaTheme1 != null) hit.put("theme1", mediaTheme1);
        if (mediaTheme2 != null) hit.put("theme2", mediaTheme2);
        if (mediaTheme3 != null) hit.put("theme3", mediaTheme3);
        player.tracker.sendHit(hit);
    }
}
