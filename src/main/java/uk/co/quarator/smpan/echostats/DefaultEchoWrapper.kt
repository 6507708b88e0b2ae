/*
 * Adapts an Echo client to the EchoWrapper interface by forwarding each call straight to it,
 * adding no state, checks or changes to the arguments. The av*Event methods pass a position and a
 * map of event properties through as given. The label, media and player setters forward their
 * single argument the same way, so callers get exactly the behaviour of the wrapped Echo instance.
 */
package uk.co.quarator.smpan.echostats

import java.util.HashMap

import uk.co.quarator.echo.Media
import uk.co.quarator.echo.MediaPlayer
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.echo.interfaces.PlayerDelegate

class DefaultEchoWrapper(echoClient: Echo) : EchoWrapper {
    /**
     * This is the wrapper's only state, and every override below delegates to this one instance.
     */
    private val echo = echoClient

    override fun addLabels(labels: HashMap<String, String>) {
        echo.addLabels(labels)
    }

    override fun avBufferEvent(position: Long, eventProps: HashMap<String, String>) {
        echo.avBufferEvent(position, eventProps)
    }

    override fun avEndEvent(position: Long, eventProps: HashMap<String, String>) {
        echo.avEndEvent(position, eventProps)
    }

    override fun avPauseEvent(position: Long, eventProps: HashMap<String, String>) {
        echo.avPauseEvent(position, eventProps)
    }

    override fun avPlayEvent(position: Long, eventProps: HashMap<String, String>) {
        echo.avPlayEvent(position, eventProps)
    }

    override fun avPlayInitiatedEvent(position: Long, eventProps: HashMap<String, String>) {
        echo.avPlayInitiatedEvent(position, eventProps)
    }

    override fun avSeekEvent(position: Long, eventProps: HashMap<String, String>) {
        echo.avSeekEvent(position, eventProps)
    }

    override fun removeLabel(key: String) {
        echo.removeLabel(key)
    }

    override fun setMedia(media: Media) {
        echo.setMedia(media)
    }

    override fun setMediaLength(length: Long) {
        echo.setMediaLength(length)
    }

    override fun setMediaPlayer(mediaPlayer: MediaPlayer) {
        echo.setMediaPlayer(mediaPlayer)
    }

    override fun setPlayerAutoPlay(autoPlay: Boolean) {
        // The wrapper's autoPlay setter maps onto Echo's auto-mode setter, and the flag passes
        // through unchanged.
        echo.setPlayerAutoMode(autoPlay)
    }

    override fun setPlayerDelegate(playerDelegate: PlayerDelegate) {
        echo.setPlayerDelegate(playerDelegate)
    }

    override fun setPlayerError(error: String) {
        echo.setPlayerError(error)
    }

    override fun setPlayerName(name: String) {
        echo.setPlayerName(name)
    }

    override fun setPlayerPlaybackSpeed(speed: Float) {
        echo.setPlayerPlaybackSpeed(speed)
    }

    override fun setPlayerVersion(version: String) {
        echo.setPlayerVersion(version)
    }

    override fun setSubtitleStatus(subtitleIsEnabled: Boolean) {
        // The subtitle flag is reported to Echo as whether the player is subtitled.
        echo.setPlayerIsSubtitled(subtitleIsEnabled)
    }

    override fun setVolume(volume: Int) {
        // The Int volume is passed on with no range check or scaling.
        echo.setPlayerVolume(volume)
    }
}
