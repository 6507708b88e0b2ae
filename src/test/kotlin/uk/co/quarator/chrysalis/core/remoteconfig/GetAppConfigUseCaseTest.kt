/*
 * Feeds GetAppConfigUseCase a ConfigMap over a mutable map and checks that each AppConfig field
 * reads its remote key with the right type. It also checks that changes to the map show up on the
 * next read of appConfig.
 */
package uk.co.quarator.chrysalis.core.remoteconfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.quarator.chrysalis.core.remoteconfig.domain.ConfigMap
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.GetAppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository

class GetAppConfigUseCaseTest {

    private val values = mutableMapOf<String, String>()
    private val config = object : ConfigMap {
        // Unset keys return "value of <key>", so a string field's value names the key it reads.
        override fun stringFor(key: String) = values[key] ?: "value of $key"
        override fun doubleFor(key: String) = values[key]?.toDouble() ?: 0.0
        override fun booleanFor(key: String) = values[key]?.toBoolean() ?: false
        override fun longFor(key: String) = values[key]?.toLong() ?: 0L
    }
    private val useCase = GetAppConfigUseCase(object : RemoteConfigRepository {
        override fun getRemoteConfig() = config
    })

    @Test
    fun `remote config keys map onto the app config and each read sees current values`() {
        values[RemoteConfigKeys.ABL_LIVE_RESOLVER_URL] = "http://127.0.0.1/resolve"
        values[RemoteConfigKeys.RATING_PROMPT_MINIMUM_APP_STARTS_KEY] = "5"
        values[RemoteConfigKeys.RATING_PROMPT_DISPLAY_PROBABILITY] = "0.25"
        values[RemoteConfigKeys.OPTIMIZELY_FEATURE_FLAG_KEY] = "true"
        // The comma-separated value is split into the list ["a", "b"].
        values["telemetry_allowed_events"] = "a,b"

        val appConfig = useCase.appConfig
        assertEquals("http://127.0.0.1/resolve", appConfig.ablResolverUrl)
        assertEquals("value of ${RemoteConfigKeys.PRIVACY_POLICY}", appConfig.privacyUrl)
        assertEquals(5L, appConfig.ratingPromptMinimumAppStarts)
        // The value "0.25" is parsed as a double and compared with no tolerance.
        assertEquals(0.25, appConfig.ratingPromptDisplayProbability, 0.0)
        assertTrue(appConfig.optimizelyEnabled)
        assertEquals(listOf("a", "b"), appConfig.telemetryProps.telemetryAllowedEvents)

        // The value changes after the first read, and the next appConfig sees 7, so values are
        // read again on each access, not held.
        values[RemoteConfigKeys.RATING_PROMPT_MINIMUM_APP_STARTS_KEY] = "7"
        assertEquals(7L, useCase.appConfig.ratingPromptMinimumAppStarts)
    }
}
