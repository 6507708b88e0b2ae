/*
 * Parses stored JSON into an IDToken, reading the current keys value and expiryTime or the legacy
 * keys a and b. parseIDToken tries the current layout first and uses the legacy result only when
 * that returns null; both parsers turn any exception into null.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class IDTokenHelpers {
    fun parseIDTokenDto(json: String, gson: Gson): IDToken? {
        return try {
            gson.fromJson(json, IDTokenDto::class.java)
                .toIDToken()
        } catch (e: Exception) {
            null
        }
    }

    fun parseLegacyIDToken(json: String, gson: Gson): IDToken? {
        return try {
            gson.fromJson(json, LegacyIDTokenDto::class.java)
                .legacyToIDToken()
        } catch (e: Exception) {
            null
        }
    }

    data class IDTokenDto(
        @SerializedName("value") val tokenValue: String,
        @SerializedName("expiryTime") val expiryTimeEpochMilli: Long?
    )

    fun IDTokenDto.toIDToken(): IDToken {
        /**
         * A missing expiryTime leaves expiryTimeEpochMilli null, so !! throws here and
         * parseIDTokenDto returns null, which sends legacy JSON such as {"a":"t","b":9} to the
         * legacy parser.
         */
        return IDToken(tokenValue, expiryTimeEpochMilli!!)
    }

    data class LegacyIDTokenDto(
        @SerializedName("a") val tokenValue: String,
        @SerializedName("b") val expiryTimeEpochMilli: Long?
    )

    fun LegacyIDTokenDto.legacyToIDToken(): IDToken {
        return IDToken(tokenValue, expiryTimeEpochMilli!!)
    }


    fun parseIDToken(json: String, gson: Gson): IDToken? {
        val idTokenDto = parseIDTokenDto(json, gson)
        return idTokenDto ?: parseLegacyIDToken(json, gson)
    }
}

fun IDToken.toDto() = IDTokenHelpers.IDTokenDto(value, expiryTime)
