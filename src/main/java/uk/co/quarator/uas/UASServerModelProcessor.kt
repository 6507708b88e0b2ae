/*
 * Decoding and encoding share one Json instance. Both decode paths go through decode, whose
 * reified type picks the serializer at each call site.
 */
package uk.co.quarator.uas

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import uk.co.quarator.uas.serverModels.UASActivityEvent
import uk.co.quarator.uas.serverModels.UASResponse
import uk.co.quarator.uas.serverModels.UASServerActivityEvent

/**
 * Reads UAS response bodies and writes request bodies. An empty body reads as null; a body that
 * is not the expected JSON throws [MalformedResponse].
 */
internal class UASServerModelProcessor {

    class MalformedResponse(cause: Throwable) : Exception(cause)

    /**
     * Unknown keys in a response are skipped instead of making the decode fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun processSingle(data: ByteArray?): UASServerActivityEvent? = decode(data)

    fun processBatch(data: ByteArray?): UASResponse? = decode(data)

    fun serialiseSingle(event: UASActivityEvent): String = json.encodeToString(event)

    fun serialiseBatch(events: List<UASActivityEvent>): String = json.encodeToString(events)

    private inline fun <reified T> decode(data: ByteArray?): T? {
        // A body of one space is not empty, so it reaches the decoder and throws
        // MalformedResponse.
        if (data == null || data.isEmpty()) return null
        return try {
            // Kotlin's String(ByteArray) reads the bytes as UTF-8.
            json.decodeFromString<T>(String(data))
        } catch (e: SerializationException) {
            throw MalformedResponse(e)
        } catch (e: IllegalArgumentException) {
            throw MalformedResponse(e)
        }
    }
}
