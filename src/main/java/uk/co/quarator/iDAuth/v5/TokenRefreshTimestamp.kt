/*
 * Lets Gson save a refresh time as the raw Long instead of an object with a value field, so
 * TokenRefreshTimestamp(1234) is written as 1234.
 */
package uk.co.quarator.iDAuth.v5

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * When the tokens were last refreshed, in epoch milliseconds.
 */
data class TokenRefreshTimestamp(val value: Long)

/**
 * Stores the timestamp as a bare number.
 */
class TokenRefreshTimestampTypeAdapter : TypeAdapter<TokenRefreshTimestamp>() {
    override fun write(out: JsonWriter, timestamp: TokenRefreshTimestamp?) {
        // A null timestamp is written as JSON null.
        if (timestamp == null) out.nullValue() else out.value(timestamp.value)
    }

    /**
     * Expects a number; a JSON null or a non-numeric token makes nextLong throw.
     */
    override fun read(reader: JsonReader): TokenRefreshTimestamp = TokenRefreshTimestamp(reader.nextLong())
}
