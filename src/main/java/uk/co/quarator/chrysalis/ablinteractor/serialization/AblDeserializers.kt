package uk.co.quarator.chrysalis.ablinteractor.serialization

import java.io.Reader
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SearchMenuItemData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.UnrecognisedMenuItemData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.UnrecognisedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.Presentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.UnrecognisedPresentation

/**
 * Reads content API bodies. The "type" field names the class of each polymorphic object; a type
 * that this version does not know reads as the matching Unrecognised object, and unknown fields
 * are skipped.
 */
object AblDeserializers {
    val json = Json {
        classDiscriminator = "type"
        ignoreUnknownKeys = true
        serializersModule = SerializersModule {
            polymorphicDefaultDeserializer(ContentItem::class) { UnrecognisedContentItem.serializer() }
            polymorphicDefaultDeserializer(Presentation::class) { UnrecognisedPresentation.serializer() }
            polymorphicDefaultDeserializer(Badge::class) { UnrecognisedBadge.serializer() }
            polymorphicDefaultDeserializer(SearchMenuItemData::class) { UnrecognisedMenuItemData.serializer() }
        }
    }

    /**
     * Reads a whole body as a content or resolver response and closes the reader.
     */
    fun createDeserializer(): Repository.Deserialiser<BaseResponse> = object : Repository.Deserialiser<BaseResponse> {
        override fun extract(reader: Reader): BaseResponse =
            json.decodeFromString(FablPolymorphicResponseDeserializer(), reader.use { it.readText() })
    }
}
