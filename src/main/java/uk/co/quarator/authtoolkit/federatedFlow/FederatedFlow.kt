/*
 * Parts of the federated (Custom Tab) sign-in. A settable holder keeps the presenter that runs it.
 * A parser turns the JSON claims of an identity token into user details. A builder makes the
 * sign-in, register and authorise URLs. FederatedURLBuilder reads the endpoints from the IDCTA
 * config on each call and adds the PKCE challenge, so the code exchange must send the verifier
 * that matches this challenge.
 */
package uk.co.quarator.authtoolkit.federatedFlow

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.net.URLEncoder
import uk.co.quarator.authtoolkit.federatedFlow.userDetails.UserAttributesObject
import uk.co.quarator.authtoolkit.federatedFlow.userDetails.UserAttributesObjectWithoutFederatedIds
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.startup.interfaces.FederatedFlowPresenter
import uk.co.quarator.iDAuth.InternalAuthConfig
import uk.co.quarator.iDAuth.v5.pkce.PKCEPerformer
import uk.co.quarator.iDAuth.v5.usercore.UserCore

/** A local override of the remote federated-flow switch. */
enum class LocalFeatureToggle { UNSET, ON, OFF }

/**
 * Gives the presenter that runs the federated (Custom Tab) flow.
 */
interface FederatedFlowProvider {
    val presenter: FederatedFlowPresenter
}

class AuthFederatedFlowProvider : FederatedFlowProvider {
    /**
     * lateinit: reading presenter before setFederatedFlowPresenter throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: FederatedFlowPresenter
        private set

    fun setFederatedFlowPresenter(presenter: FederatedFlowPresenter) {
        this.presenter = presenter
    }
}

interface UserDetailsExtractor {
    fun extract(identityToken: String): UserDetails?
}

/**
 * Reads the user's details from the "userAttributes" claims of an identity token body.
 */
object ResponseUserDetailExtractor {
    private val gson = Gson()

    /**
     * Tries the full shape first. Only a JsonParseException moves on to the fallback, and a body
     * without userAttributes gives null.
     */
    fun extractFromResponse(json: String): UserDetails? = try {
        // emailUnverified is negated on its way into UserCore and stays null when absent; the two
        // null slots are never filled here.
        gson.fromJson(json, UserAttributesObject::class.java)?.userAttributes?.let {
            UserDetails(
                UserCore(
                    it.federatedUserIds, it.displayName, it.ageBracket, it.postcodeArea, it.pseudonym,
                    it.personalisationEnable, null, it.emailUnverified?.not(), it.hasLinkToParent,
                    it.hasCommentPermission, null, it.tokenExpiry, it.credential, it.profileCount,
                ),
                it.analyticsPseudonym,
            )
        }
    } catch (e: JsonParseException) {
        // Federated ids in another shape: read the rest without them.
        runCatching { gson.fromJson(json, UserAttributesObjectWithoutFederatedIds::class.java) }.getOrNull()
            ?.userAttributes?.let {
                // Same mapping with no federated ids; if the fallback parse also fails, the result
                // is null.
                UserDetails(
                    UserCore(
                        null, it.displayName, it.ageBracket, it.postcodeArea, it.pseudonym,
                        it.personalisationEnable, null, it.emailUnverified?.not(), it.hasLinkToParent,
                        it.hasCommentPermission, null, it.tokenExpiry, it.credential, it.profileCount,
                    ),
                    it.analyticsPseudonym,
                )
            }
    }
}

/**
 * Builds the ID service's sign-in, registration and authorise URLs for an authorisation-code flow
 * with PKCE; the code comes back to the config's redirect URL.
 */
internal class FederatedURLBuilder(
    private val authConfiguration: InternalAuthConfig,
    private val idctaConfigRepo: IdctaConfigRepo,
    private val pkcePerformer: PKCEPerformer,
    private val federatedAuthenticationFlow: FederatedAuthenticationFlow,
    private val isNative: Boolean,
    private val sequenceId: String?,
) {
    /**
     * Each build reads the endpoint from the config at call time, so a newly fetched config
     * applies to the next URL.
     */
    fun buildSignInURL() = build(idctaConfigRepo.lastKnownFederatedEndpoints.signInEndpoint)

    fun buildRegisterURL() = build(idctaConfigRepo.lastKnownFederatedEndpoints.registerEndpoint)

    fun buildAuthoriseURL() = build(idctaConfigRepo.lastKnownFederatedEndpoints.authoriseEndpoint)

    /**
     * Parameters always come in this order. Optional flags come last and are left out entirely
     * rather than sent as false.
     */
    private fun build(endpoint: String): String = buildString {
        append(endpoint)
        append("?client_id=").append(encode(authConfiguration.clientId))
        append("&redirect_uri=").append(encode(authConfiguration.redirectUrl))
        append("&response_type=code")
        // S256 challenges are base64url without padding, so they go in unencoded.
        append("&code_challenge=").append(pkcePerformer.challenge)
        append("&code_challenge_method=S256")
        // The scope is stored URL-encoded already.
        append("&scope=").append(federatedAuthenticationFlow.scope)
        append("&userOrigin=").append(encode(authConfiguration.userOrigin))
        append("&context=").append(encode(authConfiguration.context))
        if (isNative) append("&native=true")
        if (federatedAuthenticationFlow.isOtsiEnabled) append("&otsi=true")
        // sequenceId is added only when one was given.
        sequenceId?.let { append("&sequenceId=").append(encode(it)) }
    }

    /**
     * Form encoding: spaces become +, and reserved characters become percent escapes.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
