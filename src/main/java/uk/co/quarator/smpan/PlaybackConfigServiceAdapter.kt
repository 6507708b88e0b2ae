/*
 * Builds a PlaybackConfig from JSON that a ConfigService fetches from a URL. The service is
 * created once from the URL, and the adapter falls back to a supplied default when the "isOn" flag
 * cannot be read.
 */
package uk.co.quarator.smpan

import android.content.Context
import java.net.URL
import uk.co.quarator.smpan.ConfigService.ConfigService

class PlaybackConfigServiceAdapter @JvmOverloads constructor(
        context: Context,
        configURL: URL = URL("https://media-config.example/msmp/android/0.0.1/smpSpikeConfig.json"),
        configServiceFactory: ConfigServiceFactory = provideConfigServiceFactory(context),
        val defaultConfig: PlaybackConfig = PlaybackConfig()) : PlaybackConfigAdapter {

    /**
     * Created once at construction, and each config() call queries it again.
     */
    val configService: ConfigService = configServiceFactory.createWith(configURL)

    override fun config(): PlaybackConfig {
        // This call sits outside the try, so any exception it throws reaches the caller instead of
        // producing the default.
        val json = configService.jsonObject()
        return try {
            // Any exception while reading "isOn", such as a missing key or a non-boolean value,
            // yields defaultConfig.
            PlaybackConfig(json.getBoolean("isOn"))
        } catch (e: Exception) {
            defaultConfig
        }
    }
}
