/*
 * Makes one authenticated GET per call for the account's profiles and turns the reply into
 * ProfilesAndPermissions or a ProfilesFetchException. fetchProfiles returns a FetchTask at once.
 * The HTTP client's callbacks later report through the listener, but only while that task is not
 * cancelled. The token comes from a TokenStore over the given SimpleStore.
 */
package uk.co.quarator.authtoolkit.profiles.network

import com.google.gson.Gson
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesAndPermissions
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesList
import uk.co.quarator.authtoolkit.profiles.storage.TokenStore
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * Fetches the account's profiles and permissions from the profiles list endpoint with the account
 * holder's access token.
 */
internal class RemoteProfilesFetcher(
    private val httpClient: BBCHttpClient,
    private val profilesListUrl: String,
    simpleStore: SimpleStore,
    private val clientId: String,
    private val cookieClearer: CookieClearer,
) : ProfilesFetcher {
    /**
     * Requests carry the account holder's token (getAdminUserAccessTokenResult), not the active
     * profile's.
     */
    private val tokenStore = TokenStore(simpleStore)

    interface ProfilesFetchListener {
        fun onProfilesFetched(profilesAndPermissions: ProfilesAndPermissions)
        fun onProfilesFetchFailed(exception: ProfilesFetchException)
    }

    /** A running fetch; once cancelled, its listener hears nothing. */
    class FetchTask {
        /**
         * Volatile so that a cancel made on one thread is seen by the response callbacks, which
         * check it before reporting.
         */
        @Volatile
        var cancelled = false
            private set
        /**
         * This is set only after sendRequest returns, so a cancel before then only sets the flag,
         * which still silences the listener.
         */
        internal var httpTask: BBCHttpTask? = null

        fun cancel() {
            cancelled = true
            httpTask?.cancel()
        }
    }

    override fun fetchProfiles(profilesFetchListener: ProfilesFetchListener): FetchTask {
        val task = FetchTask()
        // Every listener call goes through this guard, so a cancelled task reports nothing.
        val report = { block: ProfilesFetchListener.() -> Unit -> if (!task.cancelled) profilesFetchListener.block() }
        try {
            // A null token, and any exception thrown while reading it or building the request, is
            // caught below and reported as CouldNotCreateRequestException with no network call
            // made.
            val accessToken = tokenStore.getAdminUserAccessTokenResult().valueOrThrow?.accessToken
                ?: throw IllegalStateException("Access token not set")
            // The token is sent as the ckns_atkn cookie, not a header, and the client id as a
            // query parameter.
            val request = BBCHttpRequestBuilder.to("$profilesListUrl?clientId=$clientId")
                .withHeader("Cookie", "ckns_atkn=${accessToken.tokenValue}")
                .build()
            task.httpTask = httpClient.sendRequest(request, { response ->
                val result = runCatching { parse(String(response.responseData)) }
                result.onSuccess { report { onProfilesFetched(it) } }
                    .onFailure { report { onProfilesFetchFailed(ProfilesFetchException.JsonParseException(it)) } }
            }, { error ->
                cookieClearer.clearCookies()
                // Cookies are cleared on every error before reporting. A null response code is
                // reported as NetworkErrorWithoutResponse; otherwise the code is carried, for
                // example 403, which ProfileRepo treats as unrecoverable.
                val status = error.response?.responseCode
                report {
                    onProfilesFetchFailed(
                        if (status == null) ProfilesFetchException.NetworkErrorWithoutResponse()
                        else ProfilesFetchException.NetworkErrorWithResponse(status),
                    )
                }
            })
        } catch (e: Exception) {
            report { onProfilesFetchFailed(ProfilesFetchException.CouldNotCreateRequestException(e)) }
        }
        return task
    }

    /** The account holder first, then the child profiles. */
    private fun parse(json: String): ProfilesAndPermissions {
        // Gson leaves fields that are absent from the JSON null, hence the null handling below.
        val dto = Gson().fromJson(json, ProfilesResponseDto::class.java)
        val admin = dto.profileAdmin?.toAdminProfile() ?: throw IllegalStateException("No profile admin")
        // Absent permissions count as false and absent profiles as none. A reply with an admin and
        // two profiles gives a list of three with the admin first, and a reply without profiles
        // gives the admin alone.
        return ProfilesAndPermissions(
            ProfilesList(listOf(admin) + dto.profiles.orEmpty().map { it.toProfile() }),
            dto.permissions?.switch == true,
            dto.permissions?.create == true,
        )
    }
}
