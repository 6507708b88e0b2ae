/*
 * Turns stored JSON into an AccessToken, accepting either the current keys value, hashedUserId and
 * expiryTime or the legacy keys a, b and c. parseAccessToken tries the current DTO first and falls
 * back to the legacy one, and each parse catches every exception and returns null. toDto writes
 * only the current key layout.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class AccessTokenHelpers {
    fun parseAccessTokenDto(json: String, gson: Gson): AccessToken? {
        return try {
            gson.fromJson(json, AccessTokenDto::class.java)
                .toAccessToken()
        } catch (e: Exception) {
            null
        }
    }

    fun parseLegacyAccessToken(json: String, gson: Gson): AccessToken? {
        return try {
            gson.fromJson(json, LegacyAccessTokenDto::class.java)
                .legacyToAccessToken()
        } catch (e: Exception) {
            null
        }
    }

    data class AccessTokenDto(
        @SerializedName("value") val tokenValue: String,
        @SerializedName("hashedUserId") val hashedUserId: String?,
        @SerializedName("expiryTime") val expiryTimeEpochMilli: Long?
    )

    fun AccessTokenDto.toAccessToken(): AccessToken {
        return AccessToken(tokenValue, hashedUserId, expiryTimeEpochMilli!!)
    }

    data class LegacyAccessTokenDto(
        @SerializedName("a") val tokenValue: String,
        @SerializedName("b") val hashedUserId: String?,
        @SerializedName("c") val expiryTimeEpochMilli: Long?
    )

    fun LegacyAccessTokenDto.legacyToAccessToken(): AccessToken {
        return AccessToken(tokenValue, hashedUserId, expiryTimeEpochMilli!!)
    }

    /**
     * Example: {"a":"t","c":5} read as AccessTokenDto leaves expiryTimeEpochMilli null, so the !!
     * throws, parseAccessTokenDto returns null and the legacy parse yields AccessToken("t", null,
     * 5).
     */
    fun parseAccessToken(json: String, gson: Gson): AccessToken? {
        val accessTokenDto = parseAccessTokenDto(json, gson)
        return accessTokenDto ?: parseLegacyAccessToken(json, gson)
    }
}

fun AccessToken.toDto() = AccessTokenHelpers.AccessTokenDto(value, hashedUserId, expiryTime)
