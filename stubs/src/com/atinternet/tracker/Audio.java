// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

/** Audio played by a MediaPlayer. */
public class Audio extends RichMedia {
    Audio(MediaPlayer player, String name, int duration, boolean live) {
        super(player, "audio", name, duration, live);
    }
}
