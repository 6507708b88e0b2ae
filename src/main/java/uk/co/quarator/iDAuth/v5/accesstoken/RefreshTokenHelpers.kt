/*
 * Parses stored JSON into a RefreshToken holding only a token string, under key value in the
 * current layout or a in the legacy one. parseRefreshToken tries the current layout first and
 * falls back to the legacy one when that yields null; each parser returns null on any exception.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class RefreshTokenHelpers {
    fun parseLegacyRefreshToken(json: String, gson: Gson): RefreshToken? {
        return try {
            gson.fromJson(json, LegacyRefreshTokenDto::class.java)
                .legacyToRefreshToken()
        } catch (e: Exception) {
            null
        }
    }

    fun parseRefreshTokenDto(json: String, gson: Gson): RefreshToken? {
        return try {
            gson.fromJson(json, RefreshTokenDto::class.java)
                .toRefreshToken()
        } catch (e: Exception) {
            null
        }
    }

    data class LegacyRefreshTokenDto(
        @SerializedName("a") val tokenValue: String?
    )

    fun LegacyRefreshTokenDto.legacyToRefreshToken(): RefreshToken {
        return RefreshToken(tokenValue!!)
    }

    data class RefreshTokenDto(
        @SerializedName("value") val tokenValue: String?
    )

    /**
     * Without a value key, tokenValue stays null and !! throws, so legacy JSON such as {"a":"r"}
     * reaches parseLegacyRefreshToken; toDto always writes the value key.
     */
    fun RefreshTokenDto.toRefreshToken(): RefreshToken {
        return RefreshToken(tokenValue!!)
    }

    fun parseRefreshToken(json: String, gson: Gson): RefreshToken? {
        val refreshTokenDto = parseRefreshTokenDto(json, gson)
        return refreshTokenDto ?: parseLegacyRefreshToken(json, gson)
    }

}

fun RefreshToken.toDto() = RefreshTokenHelpers.RefreshTokenDto(tokenValue)
