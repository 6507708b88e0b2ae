/*
 * Holds the playback config switch, off by default, and provides a config service factory.
 */
package uk.co.quarator.smpan

/** Whether the playback configuration service is on for this player. */
data class PlaybackConfig(val isOn: Boolean = false)

fun provideConfigServiceFactory(context: android.content.Context): ConfigServiceFactory =
    ConfigServiceFactoryProvider.createConfigServiceFactory(context)
