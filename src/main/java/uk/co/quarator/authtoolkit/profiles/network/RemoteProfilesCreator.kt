/*
 * Sends a profile-creation POST and reports the outcome through CreateProfileRequestListener.
 * createProfile builds a JSON body holding the display name and the date-of-birth parts. The body
 * is sent with the admin user access token as the ckns_atkn cookie, and the HTTP client gets
 * success and error callbacks. On success the body is parsed for a profile id. On error the
 * cookies are cleared first, and the body is then parsed for field validation messages.
 * Request-building exceptions and parse failures are turned into CreateProfileError values.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject
import uk.co.quarator.authtoolkit.profiles.domain.DateOfBirth
import uk.co.quarator.authtoolkit.profiles.listeners.CreateProfileRequestListener
import uk.co.quarator.authtoolkit.profiles.storage.TokenStore
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.iDAuth.StorageException
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore
import java.util.Locale

internal class RemoteProfilesCreator(
    val createProfileListener: CreateProfileRequestListener,
    val httpClient: BBCHttpClient,
    val cookieClearer: CookieClearer,
    private val baseUrl: String,
    simpleStore: SimpleStore
) : ProfilesCreator {

    /**
     * The token is read from this store on each buildRequest call, so it reflects the store's
     * state at send time.
     */
    private val tokenStore = TokenStore(simpleStore)

    override fun createProfile(displayName: String, dob: DateOfBirth) {
        // Any exception thrown while building the request or handing it to sendRequest is caught
        // here. This includes a missing token, StorageException and JSONException, and each is
        // reported as CouldNotCreateRequestError with its message, or an empty string if there is
        // none.
        try {
            val request = buildRequest(displayName, dob)
            httpClient.sendRequest(request,
                { onCreateResponse(it) },
                { onCreateError(it) }
            )
        } catch (e: Exception) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.CouldNotCreateRequestError(e.message ?: ""))
        }
    }

    private fun onCreateResponse(response: BBCHttpResponse<ByteArray>) {
        handleSuccessResponse(response)
    }

    private fun onCreateError(e: BBCHttpClientError) {
        handleRequestError(e)
    }

    private fun handleRequestError(httpClientError: BBCHttpClientError) {
        try {
            // Cookies are cleared before the body is parsed, so they are cleared even when parsing
            // then fails.
            clearCookies()
            handleErrorResponse(httpClientError)
        } catch (e: JsonParseException) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.JsonParseError(e.message ?: ""))
        } catch (e: NullPointerException) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.JsonParseError(e.message ?: ""))
        }

    }

    private fun handleSuccessResponse(response: BBCHttpResponse<ByteArray>) {
        try {
            val createProfileResponseDto = parseProfileResponse(response)
            val profileId = createProfileResponseDto.profileId
            // A null id and an empty id both count as failure; for example {"id":""} reports
            // "missing value for profile ID".
            if (profileId.isNullOrEmpty()) {
                createProfileListener.onCreateProfileFailure(CreateProfileError.JsonParseError("missing value for profile ID"))
            } else {
                createProfileListener.onCreateProfileSuccess(profileId)
            }
        } catch (e: JsonParseException) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.JsonParseError(e.message ?: ""))
        } catch (e: NullPointerException) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.JsonParseError(e.message ?: ""))
        }
    }

    @Throws(StorageException::class, IllegalStateException::class, JSONException::class)
    private fun buildRequest(
        displayName: String,
        dob: DateOfBirth
    ): BBCHttpRequest<ByteArray> {
        // The token is looked up through valueOrThrow, which can itself throw. A null result or
        // null accessToken throws IllegalStateException("Access token not set"), which
        // createProfile then reports.
        val accessToken = tokenStore.getAdminUserAccessTokenResult().valueOrThrow?.accessToken ?: throw IllegalStateException("Access token not set")
        val postBody = JSONObject().also {
            it.put("displayName", displayName)
            // The date parts are sent as JSON strings made by toString, not as numbers.
            it.put("dateOfBirthDay", dob.dateOfBirthDay.toString())
            it.put("dateOfBirthMonth", dob.dateOfBirthMonth.toString())
            it.put("dateOfBirthYear", dob.dateOfBirthYear.toString())
        }
        // The request URL gets the lang query appended, as withLanguage shows.
        return BBCHttpRequestBuilder.to(baseUrl.withLanguage())
            .withHeader("Cookie", "ckns_atkn=${accessToken.tokenValue}")
            .withHeader("Content-Type", "application/json")
            .withMethod("POST")
            .withPostBody(postBody.toString())
            .build()
    }

    private fun clearCookies() =
        cookieClearer.clearCookies()

    private fun handleErrorResponse(httpClientError: BBCHttpClientError) {
        val response = httpClientError.response
        val errorResponse = parseErrorResponse(response)
        val errors = errorResponse.errors
        val displayName = errors?.displayName
        val dateOfBirth = errors?.dateOfBirth
        // Only one message is reported. displayName takes precedence over dateOfBirth, and with
        // neither, the possibly null general message goes to CouldNotCreateProfileError.
        if (displayName != null) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.DisplayNameValidationFailed(displayName))
        } else if (dateOfBirth != null) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.DateOfBirthValidationFailed(dateOfBirth))
        } else {
            createProfileListener.onCreateProfileFailure(CreateProfileError.CouldNotCreateProfileError(errors?.general))
        }
    }

    private fun parseErrorResponse(response: BBCHttpResponse<ByteArray>): CreateProfileResponseErrorDto =
        Gson().fromJson(String(response.responseData),
            CreateProfileResponseErrorDto::class.java)

    private fun parseProfileResponse(response: BBCHttpResponse<ByteArray>): CreateProfileResponseDto =
        Gson().fromJson(String(response.responseData), CreateProfileResponseDto::class.java)

    private fun String.withLanguage(): String {
        return "$this?lang=${Locale.getDefault().toLanguageTag()}"
    }

    /**
     * Only the "id" key is mapped; Gson ignores any other keys in the success body.
     */
    @Keep
    data class CreateProfileResponseDto(
        @SerializedName("id")
        val profileId: String?
    )

    /**
     * There is no SerializedName here, so Gson fills these fields from keys in the errors object
     * with the same names.
     */
    @Keep
    class CreateProfileResponseError(val displayName: String?, val general: String?, val dateOfBirth: String?)

    @Keep
    data class CreateProfileResponseErrorDto(
        @SerializedName("errors")
        val errors: CreateProfileResponseError?
    )
}
