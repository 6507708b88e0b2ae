/*
 * EchoClient gives this to an OnDemandBroker only for on-demand media.
 */
package uk.co.quarator.echo.interfaces;

/**
 * The media player as Echo sees it: its position and timestamp in milliseconds.
 */
public interface PlayerDelegate {
    long getPosition();
    long getTimestamp();
}
