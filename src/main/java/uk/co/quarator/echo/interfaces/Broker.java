/*
 * EchoClient sets the position on play and seek, starts the broker on play, and stops it on pause,
 * end or new media.
 */
package uk.co.quarator.echo.interfaces;

/**
 * Keeps the playback position of the current media for the delegates that ask for it.
 */
public interface Broker {
    long getCurrentIntervalMaxPosition();
    long getPosition();
    long getRawTimestamp();
    long getTimestamp();
    void setPosition(long pos);
    void start();
    void stop();
}
