/*
 * Playback flags for autoplay, stats and duration, all off by default.
 */
package uk.co.quarator.rubik.mediaplayer

data class MediaPlayerOption(
    val autoPlay: Boolean = false,
    val statsEnabled: Boolean = false,
    val hasDuration: Boolean = false
)
