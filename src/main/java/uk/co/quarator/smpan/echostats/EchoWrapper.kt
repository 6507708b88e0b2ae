/*
 * Lists the Echo client calls the statistics code makes, so that EchoAVStatisticsProvider talks to
 * this interface rather than to Echo itself. Event methods take a position in milliseconds and a
 * mutable property map; the setters set player and media attributes.
 */
package uk.co.quarator.smpan.echostats

import java.util.HashMap
import uk.co.quarator.echo.Media
import uk.co.quarator.echo.MediaPlayer
import uk.co.quarator.echo.interfaces.PlayerDelegate

/** The calls of the audience-measurement client that the player's statistics make. */
interface EchoWrapper {
    fun addLabels(labels: HashMap<String, String>)
    fun avBufferEvent(position: Long, eventProps: HashMap<String, String>)
    fun avEndEvent(position: Long, eventProps: HashMap<String, String>)
    fun avPauseEvent(position: Long, eventProps: HashMap<String, String>)
    fun avPlayEvent(position: Long, eventProps: HashMap<String, String>)
    fun avPlayInitiatedEvent(position: Long, eventProps: HashMap<String, String>)
    fun avSeekEvent(position: Long, eventProps: HashMap<String, String>)
    fun removeLabel(key: String)
    fun setMedia(media: Media)
    fun setMediaLength(length: Long)
    fun setMediaPlayer(mediaPlayer: MediaPlayer)
    fun setPlayerAutoPlay(autoPlay: Boolean)
    fun setPlayerDelegate(playerDelegate: PlayerDelegate)
    fun setPlayerError(error: String)
    fun setPlayerName(name: String)
    fun setPlayerPlaybackSpeed(speed: Float)
    fun setPlayerVersion(version: String)
    fun setSubtitleStatus(subtitleIsEnabled: Boolean)
    /**
     * An integer volume; the provider passes a percentage.
     */
    fun setVolume(volume: Int)
}
