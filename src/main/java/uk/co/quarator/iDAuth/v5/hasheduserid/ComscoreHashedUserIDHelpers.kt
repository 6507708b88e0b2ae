/*
 * Turns stored JSON into a hashed user ID and maps an ID back to its DTO. It reads either the
 * current shape, keyed "value", or the legacy shape, keyed "a". Parsing tries the current shape
 * first and falls back to the legacy one, and any failure yields null.
 */
package uk.co.quarator.iDAuth.v5.hasheduserid

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

internal class ComscoreHashedUserIDHelpers {

    data class LegacyComscoreHashedUserIDDto(
        @SerializedName("a")
        val value: String?
    )

    data class ComscoreHashedUserIDDto(
        @SerializedName("value")
        val value: String?
    )

    /**
     * Any exception is swallowed and returns null, which lets parseComscoreHashedUserID fall back
     * to the legacy shape. This covers malformed JSON and a missing "value" that hits the non-null
     * assertion below.
     */
    fun fromJsonDto(json: String, gson: Gson): ComscoreHashedUserID? {
        return try {
            val hashedUserIdDto = gson.fromJson(json, ComscoreHashedUserIDDto::class.java)
            toComscoreHashedUserID(hashedUserIdDto)
        } catch (e: Exception) {
            null
        }
    }

    fun fromLegacyJson(json: String, gson: Gson): ComscoreHashedUserID? {
        return try {
            val legacyHashedUserIdDto = gson.fromJson(
                json,
                LegacyComscoreHashedUserIDDto::class.java
            )
            legacyToComscoreHashedUserID(legacyHashedUserIdDto)
        } catch (e: Exception) {
            null
        }
    }

    fun toComscoreHashedUserID(dto: ComscoreHashedUserIDDto): ComscoreHashedUserID {
        return ComscoreHashedUserID(dto.value!!)
    }

    fun legacyToComscoreHashedUserID(dto: LegacyComscoreHashedUserIDDto): ComscoreHashedUserID {
        return ComscoreHashedUserID(dto.value!!)
    }

    // Falls back to the legacy format when the current one cannot be parsed
    fun parseComscoreHashedUserID(json: String, gson: Gson) =
        fromJsonDto(json, gson) ?: fromLegacyJson(json, gson)
}

/**
 * Writes always use the current "value" key, never the legacy "a" key.
 */
internal fun ComscoreHashedUserID.toDto() = ComscoreHashedUserIDHelpers.ComscoreHashedUserIDDto(value)
