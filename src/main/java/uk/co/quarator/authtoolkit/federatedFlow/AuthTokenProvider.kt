/*
 * Sends form-encoded POSTs to the ID service through a blocking HTTP client and turns the JSON
 * answers into results. authorise trades a username and password for an auth code, and
 * requestAuthCode trades the stored access token for one. exchange and both refresh forms go
 * through requestTokens, which posts to the access token URL, builds AuthenticationTokens and
 * writes them to the storage given. Suspending methods move the blocking work to Dispatchers.IO,
 * while callback methods start a new thread and call back on it.
 */
package uk.co.quarator.authtoolkit.federatedFlow

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toolkit.TokenValidityChecker
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.authtoolkit.profiles.storage.TokenStore
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInError
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorException
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorType
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.iDAuth.v5.AuthenticationTokens
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.refresh.AuthenticationTokensStorage
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * Talks OAuth to the ID service: signs in with credentials for an auth code, exchanges codes and
 * refresh tokens at the access token endpoint of the IDCTA config, and stores the tokens it gets.
 */
internal class AuthTokenProvider(
    private val client: BBCHttpClient,
    private val idCTAConfigRepo: IdctaConfigRepo,
    private val simpleStore: SimpleStore,
    private val clientId: String,
    private val userDetailsExtractor: UserDetailsExtractor,
    private val idTokenValidityChecker: TokenValidityChecker,
) : TokenProvider {
    private val gson = Gson()

    /**
     * Every field is nullable because Gson fills only the keys present; requestTokens treats a
     * missing access or refresh token as a failure.
     */
    private data class TokenResponseDto(
        @SerializedName("access_token") val accessToken: String?,
        @SerializedName("id_token") val idToken: String?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("expires_in") val expiresIn: Long?,
    )

    private data class AuthCodeDto(@SerializedName("code") val code: String?)

    /**
     * Drops pairs whose value is null, URL-encodes each value (not the key) and joins them with &.
     * Example: "a" to "x y" and "b" to null give a=x+y.
     */
    private fun form(vararg fields: Pair<String, String?>) =
        fields.filter { it.second != null }.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }

    /**
     * Adds a Bearer header only when an access token is given. The request blocks, so every caller
     * here runs it off the calling thread.
     */
    private fun post(url: String, body: String, accessToken: String? = null) = client.makeRequest(
        BBCHttpRequestBuilder.to(url).withMethod("POST")
            .withHeader("Content-Type", "application/x-www-form-urlencoded")
            .apply { accessToken?.let { withHeader("Authorization", "Bearer $it") } }
            .withPostBody(body).build(),
    )

    /**
     * Any non-success result counts as having no body, whatever it carries.
     */
    private fun BBCHttpClientResult<ByteArray>.bodyOrNull() =
        if (type == BBCHttpClientResult.ResultType.SUCCESS) String(response.responseData) else null

    /**
     * The HTTP status from the error's response; 0 when there is no error or no response, as on a
     * network failure.
     */
    private fun BBCHttpClientResult<ByteArray>.statusCode() = error?.response?.responseCode ?: 0

    override suspend fun authorise(username: String, password: String, url: String): Result<String> = withContext(Dispatchers.IO) {
        val result = post(url, form("username" to username, "password" to password))
        // A body that is not JSON, or JSON without a code, gives null and takes the error branch
        // just as a failed request does.
        val code = result.bodyOrNull()?.let { runCatching { gson.fromJson(it, AuthCodeDto::class.java) }.getOrNull()?.code }
        if (code != null) {
            Result.success(code)
        } else {
            // A successful response with an unreadable body has status 0 here, so it becomes
            // SERVER_ERROR.
            val type = when (result.statusCode()) {
                401 -> SignInErrorType.AUTHENTICATION_ERROR
                404 -> SignInErrorType.USER_NOT_FOUND_ERROR
                423 -> SignInErrorType.ACCOUNT_LOCKED_ERROR
                else -> SignInErrorType.SERVER_ERROR
            }
            Result.failure(SignInErrorException(SignInError(true, errorType = type)))
        }
    }

    override fun requestAuthCode(clientId: String, redirectUri: String, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        // A new thread per call because post blocks; onSuccess and onFailure run on that thread,
        // not on the caller's.
        Thread {
            // When the store has no active user access token, no request is sent and onFailure
            // runs.
            val accessToken = TokenStore(simpleStore).getActiveUserAccessTokenResult().valueOrNull?.accessToken?.value
            val code = accessToken?.let {
                // The authorise endpoint is read from the last known config at call time.
                post(
                    idCTAConfigRepo.lastKnownFederatedEndpoints.authoriseEndpoint,
                    form("client_id" to clientId, "redirect_uri" to redirectUri, "response_type" to "code"),
                    it,
                ).bodyOrNull()
            }?.let { runCatching { gson.fromJson(it, AuthCodeDto::class.java) }.getOrNull()?.code }
            if (code != null) onSuccess(code) else onFailure()
        }.start()
    }

    override suspend fun exchange(authResponse: AuthResponse, codeVerifier: String, scope: String): Result<Boolean> = withContext(Dispatchers.IO) {
        val body = form(
            "grant_type" to "authorization_code", "code" to authResponse.code, "code_verifier" to codeVerifier,
            "client_id" to clientId, "scope" to scope,
        )
        // The tokens are stored through AdminStorage over the same simple store. Success is
        // reported as true, and a failure passes through as the RefreshException from
        // requestTokens.
        requestTokens(AdminStorage(simpleStore), body).map { true }
    }

    override fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken?,
        onSuccess: () -> Unit,
        onFailure: (Int, String) -> Unit,
        activeProfileId: ActiveProfileId?,
        scope: String,
    ) {
        Thread {
            // requestTokens fails only with RefreshException, whose code and message go to
            // onFailure.
            refreshBlocking(authenticationTokensStorage, refreshToken, activeProfileId, scope)
                .onSuccess { onSuccess() }
                .onFailure { (it as? RefreshException)?.let { e -> onFailure(e.errorCode, e.errorMessage) } }
        }.start()
    }

    override suspend fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken?,
        activeProfileId: ActiveProfileId?,
        scope: String,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // Same work as the callback form, but suspended on Dispatchers.IO and returning the
        // Result.
        refreshBlocking(authenticationTokensStorage, refreshToken, activeProfileId, scope)
    }

    /**
     * profile_id is left out of the body when no profile is active, because form drops null
     * values.
     */
    private fun refreshBlocking(
        storage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        activeProfileId: ActiveProfileId?,
        scope: String,
    ): Result<Unit> = requestTokens(
        storage,
        form(
            "grant_type" to "refresh_token", "refresh_token" to refreshToken.tokenValue, "client_id" to clientId,
            "scope" to scope, "profile_id" to activeProfileId?.value,
        ),
    )

    /**
     * Posts to the token endpoint and stores the tokens it answers with. A request the service
     * refuses fails with its HTTP status as the RefreshException code.
     */
    private fun requestTokens(storage: AuthenticationTokensStorage, body: String): Result<Unit> {
        // Reads the access token URL from the last known config. With AndroidIdctaConfigRepo that
        // URL is empty until a config has been stored.
        val result = post(idCTAConfigRepo.lastKnownEndpoints.accessTokenUrl, body)
        val dto = result.bodyOrNull()?.let { runCatching { gson.fromJson(it, TokenResponseDto::class.java) }.getOrNull() }
        // Both tokens are required. The id token may be missing, and then no user details and no
        // id token are stored.
        if (dto?.accessToken == null || dto.refreshToken == null) {
            // statusCode is 0 when the request itself succeeded but the body had no tokens.
            return Result.failure(RefreshException(result.statusCode(), "The token endpoint gave no tokens"))
        }
        // One reading of the validity checker's clock feeds both the expiry and the refresh
        // timestamp, so the two agree.
        val now = idTokenValidityChecker.currentTimeMillis()
        // expires_in is in seconds. Example: now 1000000 ms and expires_in 3600 give an expiry of
        // 4600000 ms; a missing expires_in makes the expiry equal to now, which
        // validateAccessToken already counts as expired.
        val expiryTime = now + (dto.expiresIn ?: 0L) * 1000
        // User details come only from the id token; a null from the extractor leaves user core,
        // hashed id and its wrapper all null.
        val userDetails = dto.idToken?.let { userDetailsExtractor.extract(it) }
        val hashedUserId = userDetails?.analyticsPseudonym
        val tokens = AuthenticationTokens(
            AccessToken(dto.accessToken, hashedUserId, expiryTime),
            dto.idToken?.let { IDToken(it, expiryTime) },
            RefreshToken(dto.refreshToken),
            TokenRefreshTimestamp(now),
            userDetails?.userCore,
            hashedUserId?.let { ComscoreHashedUserID(it) },
        )
        // Only a successful write counts as success. A storage failure becomes RefreshException
        // with STORAGE_FAILED and the storage error's message, or a fixed message when the error
        // has none.
        return when (val stored = storage.storeAuthenticationTokensForResult(tokens)) {
            is uk.co.quarator.iDAuth.storage.StorageResult.Success -> Result.success(Unit)
            is uk.co.quarator.iDAuth.storage.StorageResult.Failure -> Result.failure(RefreshException(STORAGE_FAILED, stored.error.message ?: "Could not store tokens"))
        }
    }

    private companion object {
        /**
         * Code given to RefreshException when storing fails, in place of an HTTP status.
         */
        const val STORAGE_FAILED = 1001
    }
}
