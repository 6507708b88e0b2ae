/*
 * Entry point that turns a schema response into the business response model, choosing the path by
 * the response's concrete type. A content response is mapped in two passes. First the extras
 * become swipeable content under a strict context. Then the items are mapped with a context that
 * carries that content, so swipe presentations inside items can find their group. A resolver
 * response maps only its resolved link, also under a strict context.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import kotlinx.datetime.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse as SchemaContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResolverResponse as SchemaResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseMetadata as SchemaResponseMetadata

object StandardResponseMapper {

    @Throws(MappingException::class)
    fun mapContentResponse(
        input: SchemaContentResponse,
        failOnUnrecognisedItems: Boolean,
    ): ContentResponse {
        // The extras are always mapped strictly, whatever the caller's flag, and without swipeable
        // content of their own.
        val swipeableContentMapper = MappingContext(failOnUnrecognisable = true, swipeableContent = null)
                .swipeableMapper()
        val mappingContextWithSwipeableContent = MappingContext(
            failOnUnrecognisable = failOnUnrecognisedItems,
            swipeableContent = swipeableContentMapper.map(input.extras)
        )
        // A fresh ContentItemMapper maps each item; a null result marks an item that could not be
        // mapped.
        val result = input.items.map { ContentItemMapper(mappingContextWithSwipeableContent).map(it) }
        // With the flag set, a single null discards the whole response. Otherwise nulls are
        // dropped: three items with the second unmappable give a response of two.
        if (result.contains(null) && failOnUnrecognisedItems) throw MappingException
        return ContentResponse(
            result.filterNotNull(),
            mapMetadata(input.metadata),
            mappingContextWithSwipeableContent.trackerMapper().map(input.trackers)
        )
    }

    /**
     * lastUpdated is read as milliseconds since the Unix epoch.
     */
    fun mapMetadata(input: SchemaResponseMetadata) = ResponseMetadata(
        input.name,
        input.allowAdvertising,
        input.isStaleResponse,
        Instant.fromEpochMilliseconds(input.lastUpdated),
        input.shareUrl
    )

    @Throws(MappingException::class)
    fun mapResolverResponse(input: SchemaResolverResponse): ResolverResponse {
        // Resolver responses have no extras, so the context is strict and holds no swipeable
        // content.
        val context = MappingContext(failOnUnrecognisable = true, swipeableContent = null)
        return ResolverResponse(resolvedLink = context.linkMapper().map(input.resolvedLink))
    }

    fun map(
        baseResponse: BaseResponse,
        /**
         * Used when mapping nontrivial responses. If this is `true`, if any of the
         * top-level items cannot be mapped, the entire response will be discarded.
         */
        failOnUnrecognisedItems: Boolean = false
    ): StandardResponseModel =
        when (baseResponse) {
            is SchemaResolverResponse -> mapResolverResponse(baseResponse)
            is SchemaContentResponse -> mapContentResponse(baseResponse, failOnUnrecognisedItems)
        }
}
