/*
 * Hides where the playback configuration comes from behind config().
 */
package uk.co.quarator.smpan

interface PlaybackConfigAdapter {
    fun config(): PlaybackConfig
}
