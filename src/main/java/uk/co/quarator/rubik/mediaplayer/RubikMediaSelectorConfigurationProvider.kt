/*
 * Builds the media selector configuration from the two named base urls and the agent's user agent
 * string.
 */
package uk.co.quarator.rubik.mediaplayer

import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

/** The media selector's addresses and the player's user agent, as the configuration play requests select media with. */
@Reusable
class RubikMediaSelectorConfigurationProvider @Inject constructor(
    @Named("insecureSelector") private val insecureBaseUrl: String,
    @Named("secureSelector") private val secureBaseUrl: String,
    private val smpAgentConfig: SmpAgentConfig
) {
    /**
     * fromCallable waits until subscription, so each subscriber gets one fresh configuration and
     * then completion.
     */
    fun fetch(): Observable<RubikMediaSelectorConfiguration> = Observable.fromCallable {
        RubikMediaSelectorConfiguration(insecureBaseUrl, secureBaseUrl, smpAgentConfig.toUserAgentString())
    }
}
