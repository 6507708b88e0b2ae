/*
 * The measurement reads a player only through this interface, so any player it adapts to can be
 * measured; Meta adds the player's name, version and screen size.
 */
package de.spring.mobile;

/**
 * What the measurement reads from a player: position and duration in seconds, the view's size,
 * whether it casts, and the player's description.
 */
public interface StreamAdapter {
    int getPosition();

    int getDuration();

    int getWidth();

    int getHeight();

    boolean isCasting();

    Meta getMeta();

    interface Meta {
        String getPlayerName();

        String getPlayerVersion();

        int getScreenWidth();

        int getScreenHeight();
    }
}
