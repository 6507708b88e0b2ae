/*
 * Builds a feed address from the endpoint for a screen by replacing its placeholders; every
 * occurrence of each is replaced, and a template without one comes back unchanged.
 */
package uk.co.quarator.chrysalis.core.feed

import android.net.Uri
import javax.inject.Inject
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository

/**
 * The screen's endpoint with its placeholders filled in: the signed-in user's postcode area, the
 * stored audience segment and whether this app version is below the latest one.
 */
class BuildFeedUrlUseCase @Inject constructor(
    private val signInProvider: SignInProvider,
    private val getEndpointUseCase: GetEndpointUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val checkCompatibilityUseCase: CheckCompatibilityUseCase
) : AblFeedUrlBuilder {
    /**
     * A signed-out user or a missing segment becomes an empty string; Uri.encode percent-escapes
     * the rest, so a space turns into %20. The update flag becomes true or false.
     */
    override fun build(screen: Screen): String =
        getEndpointUseCase.getEndpoint(screen)
            .replace("{client_loc}", Uri.encode(signInProvider.signedInUser?.postcodeArea.orEmpty()))
            .replace("{segment_id}", Uri.encode(preferencesRepository.audienceSegment.orEmpty()))
            .replace("{client_needs_update}", checkCompatibilityUseCase.clientNeedsUpdate().toString())
}
