/*
 * Decodes JSON strings into Result values with kotlinx.serialization, through one shared Json
 * configuration that skips unknown keys.
 */
package uk.co.quarator.chrysalis.search.dataservices

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Parses a JSON body into T; a body that does not parse gives a failed Result.
 */
internal interface JsonService<T> {
    fun fromJson(data: String): Result<T>
}

internal class JsonServiceImpl<T>(private val serializer: KSerializer<T>) : JsonService<T> {
    /**
     * runCatching turns any thrown exception, not only parse errors, into a failure.
     */
    override fun fromJson(data: String): Result<T> = runCatching { json.decodeFromString(serializer, data) }

    companion object {
        val json = Json { ignoreUnknownKeys = true }

        /**
         * The reified T lets a caller write create<Foo>() and get the matching serializer.
         */
        inline fun <reified T> create(): JsonService<T> = JsonServiceImpl(serializer<T>())
    }
}
