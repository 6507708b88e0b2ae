/*
 * Fetches the IDCTA config JSON, keeps the last parsable copy in storage and reads every endpoint
 * from it on demand. requestIdctaConfig stores a response only if Gson can parse it. Each getter
 * parses the stored JSON afresh, so a new config takes effect on the next read with no cache to
 * clear. A missing config, unparsable JSON or missing fields all read as empty strings, and a
 * missing availability reads as green.
 */
package uk.co.quarator.authtoolkit.idctaConfig

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import uk.co.quarator.authtoolkit.Storage
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.iDAuth.InternalAuthConfig

/**
 * The endpoints of the app's (native mobile app) sign-in page.
 */
data class IdctaNmaEndpoints(val signInUrl: String)

/**
 * The IDCTA config as the service serves it at the config's idctaConfigUrl.
 */
internal data class IdctaConfigDto(
    @SerializedName("id-availability") val availability: String?,
    @SerializedName("signin_url") val signInUrl: String?,
    @SerializedName("federated_signin_url") val federatedSignInUrl: String?,
    @SerializedName("federated_register_url") val federatedRegisterUrl: String?,
    @SerializedName("federated_callback_url") val federatedCallbackUrl: String?,
    @SerializedName("federated_authorise_url") val federatedAuthoriseUrl: String?,
    @SerializedName("settings_url") val settingsUrl: String?,
    @SerializedName("access_token_url") val accessTokenUrl: String?,
    @SerializedName("profiles_list_url") val profilesListUrl: String?,
    @SerializedName("profiles_create_url") val profilesCreateUrl: String?,
)

/**
 * Keeps the last fetched IDCTA config JSON.
 */
class AndroidIdctaConfigStore(private val storage: Storage) {
    /**
     * Reads and writes go straight to storage under one key; no copy is kept in memory.
     */
    var configJson: String
        get() = storage.getString(KEY)
        set(value) = storage.setString(KEY, value)

    private companion object {
        const val KEY = "IDCTA_CONFIG"
    }
}

/**
 * Fetches the IDCTA config in the background and answers from the last one stored. Until one is
 * stored the flagpole reads green and every endpoint is empty.
 */
class AndroidIdctaConfigRepo(
    private val idCTAStore: AndroidIdctaConfigStore,
    private val httpClient: BBCHttpClient,
    private val idCTAConfig: InternalAuthConfig,
) : IdctaConfigRepo {
    private val gson = Gson()

    /**
     * Parsed on every access; an empty or unparsable stored string gives null.
     */
    private val config: IdctaConfigDto?
        get() = idCTAStore.configJson.takeIf { it.isNotEmpty() }
            ?.let { runCatching { gson.fromJson(it, IdctaConfigDto::class.java) }.getOrNull() }

    override fun requestIdctaConfig() {
        // Sent asynchronously. The error callback does nothing, so a failed fetch keeps the
        // previous config.
        httpClient.sendRequest(BBCHttpRequestBuilder.to(idCTAConfig.idctaConfigUrl).build(), { response ->
            val json = String(response.responseData)
            // Gson returns null for empty JSON text and throws for malformed text; both leave the
            // store untouched. The raw string is stored, so fields not mapped here are kept too.
            if (runCatching { gson.fromJson(json, IdctaConfigDto::class.java) }.getOrNull() != null) {
                idCTAStore.configJson = json
            }
        }, { })
    }

    /**
     * The flagpole lives in the same config, so fetching it fetches everything.
     */
    override fun requestFlagpole() = requestIdctaConfig()

    /**
     * Only the exact string GREEN gives 0. Any other value, including a lower-case green, gives 1,
     * which TokenRefresher treats as a reason to fail at once.
     */
    override fun getLastKnownFlagpole(): Int = when (config?.availability ?: "GREEN") {
        "GREEN" -> 0
        else -> 1
    }

    override fun getLastKnownNmaEndpoints() = IdctaNmaEndpoints(config?.signInUrl.orEmpty())

    /**
     * config is parsed once here and shared by all four fields, so they come from the same copy.
     */
    override fun getLastKnownFederatedEndpoints() = config.let {
        IdctaFederatedEndpoints(
            it?.federatedSignInUrl.orEmpty(), it?.federatedRegisterUrl.orEmpty(),
            it?.federatedCallbackUrl.orEmpty(), it?.federatedAuthoriseUrl.orEmpty(),
        )
    }

    override fun getLastKnownEndpoints() = config.let { IdctaEndpoints(it?.settingsUrl.orEmpty(), it?.accessTokenUrl.orEmpty()) }

    override fun getLastKnownProfilesEndpoints() =
        config.let { IdctaProfilesEndpoints(it?.profilesListUrl.orEmpty(), it?.profilesCreateUrl.orEmpty()) }
}
