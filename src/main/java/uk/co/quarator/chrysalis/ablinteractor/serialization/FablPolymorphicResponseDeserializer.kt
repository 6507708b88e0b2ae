/*
 * Converts BaseResponse values to and from a wire shape that holds the payload under a "data"
 * field, using private surrogate classes. Decoding reads the surrogate, lets the sealed holder's
 * polymorphic serializer choose a subclass by its serial name, then maps that holder to a
 * ContentResponse or a ResolverResponse. Encoding runs the same mapping in reverse.
 */
package uk.co.quarator.chrysalis.ablinteractor.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseExtra
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem

internal class FablPolymorphicResponseDeserializer : KSerializer<BaseResponse> {
    @Serializable
    private class FablContentResponseSurrogate(val data: FablBaseDataHolder)

    // The 'type' of this variable here determines the polymorphic serialization process
    @Serializable
    @SerialName("data")
    private sealed class FablBaseDataHolder

    /**
     * The serial name "ContentResponse" selects this holder when decoding. Its list elements are
     * nullable so payloads with null entries still decode, and extras may be absent.
     */
    @Serializable
    @SerialName("ContentResponse")
    private class FablDataHolder(
        val items: List<ContentItem?>,
        val metadata: ResponseMetadata,
        val trackers: List<Tracker?>,
        val extras: List<ResponseExtra>? = null
    ) : FablBaseDataHolder()

    @Serializable
    @SerialName("ResolverResponse")
    private class FablResolverDataHolder(
        val resolvedLink: Link
    ) : FablBaseDataHolder()

    /**
     * Reusing the surrogate's descriptor keeps the reported schema the same as the shape that
     * deserialize and serialize read and write.
     */
    override val descriptor: SerialDescriptor = FablContentResponseSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): BaseResponse {
        val surrogate = decoder.decodeSerializableValue(FablContentResponseSurrogate.serializer())

        // Null items and trackers are dropped, so items [a, null, b] give a ContentResponse with
        // two items. The sealed holder has only these two subclasses, so the cast in the else
        // branch cannot fail.
        return when(val dataHolder = surrogate.data) {
            is FablDataHolder -> ContentResponse(dataHolder.items.filterNotNull(), dataHolder.metadata, dataHolder.trackers.filterNotNull(), dataHolder.extras)
            else -> ResolverResponse((dataHolder as FablResolverDataHolder).resolvedLink)
        }
    }

    override fun serialize(encoder: Encoder, value: BaseResponse) {
        // Any value that is not a ContentResponse must be a ResolverResponse, or the cast throws
        // ClassCastException.
        val surrogate = when (value) {
            is ContentResponse -> FablContentResponseSurrogate(FablDataHolder(value.items, value.metadata, value.trackers, value.extras))
            else -> FablContentResponseSurrogate(FablResolverDataHolder((value as ResolverResponse).resolvedLink))
        }

        encoder.encodeSerializableValue(FablContentResponseSurrogate.serializer(), surrogate)
    }
}
