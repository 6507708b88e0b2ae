/*
 * Maps a stored JSON string back to a typed value, sending five known token and user types to
 * their own parsers and everything else to Gson. It also gives Gson a type adapter, so an
 * ActiveProfileId is written as a bare JSON value rather than a nested object.
 */
package uk.co.quarator.iDAuth.v5.simplestore

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenHelpers
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.accesstoken.IDTokenHelpers
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshTokenHelpers
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserIDHelpers
import uk.co.quarator.iDAuth.v5.usercore.UserCore
import uk.co.quarator.iDAuth.v5.usercore.UserCoreHelpers

/**
 * Reads stored JSON back into its type, through the parsers that also accept the legacy formats.
 */
class SimpleStoreHelpers(private val gson: Gson) {
    /**
     * The when compares Class objects by equality, so only an exact match uses a dedicated parser,
     * and a subclass or any other type falls through to gson.fromJson. A fresh helper is built on
     * every call, and the result is cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> genericReturn(json: String, cls: Class<T>): T? = when (cls) {
        AccessToken::class.java -> AccessTokenHelpers().parseAccessToken(json, gson)
        RefreshToken::class.java -> RefreshTokenHelpers().parseRefreshToken(json, gson)
        IDToken::class.java -> IDTokenHelpers().parseIDToken(json, gson)
        UserCore::class.java -> UserCoreHelpers().parseUserCore(json, gson)
        ComscoreHashedUserID::class.java -> ComscoreHashedUserIDHelpers().parseComscoreHashedUserID(json, gson)
        else -> gson.fromJson(json, cls)
    } as T?
}

class ActiveProfileIdTypeAdapter : TypeAdapter<ActiveProfileId>() {
    override fun write(out: JsonWriter, id: ActiveProfileId?) {
        if (id == null) out.nullValue() else out.value(id.value)
    }

    override fun read(reader: JsonReader): ActiveProfileId = ActiveProfileId(reader.nextString())
}
