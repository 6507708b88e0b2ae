/*
 * Decodes a search response body into RawSearchResponse. It reads the whole stream as text and
 * passes it to one shared Json instance.
 */
package uk.co.quarator.chrysalis.search.di

import java.io.Reader
import kotlinx.serialization.json.Json
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.search.model.RawSearchResponse

/**
 * Reads the search endpoint's collection+json body; fields the model does not know are skipped.
 */
object RawSearchResponseChrysalisDeserializer {
    private val json = Json { ignoreUnknownKeys = true }

    fun createDeserializer(): Repository.Deserialiser<RawSearchResponse> = object : Repository.Deserialiser<RawSearchResponse> {
        // The reader is consumed to its end in memory before decoding. Malformed JSON or a missing
        // required field makes decodeFromString throw rather than return a value.
        override fun extract(reader: Reader): RawSearchResponse =
            json.decodeFromString(RawSearchResponse.serializer(), reader.readText())
    }
}
