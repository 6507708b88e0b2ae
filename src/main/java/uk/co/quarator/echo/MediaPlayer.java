/*
 * An immutable name and version pair. EchoClient.setMediaPlayer copies both into its player
 * settings, which setMedia then stamps onto each media.
 */
package uk.co.quarator.echo;

/**
 * The media player that plays the current media: its name and version are reported with AV events.
 */
public class MediaPlayer {
    public final String name;
    public final String version;

    public MediaPlayer(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
