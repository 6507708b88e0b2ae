/*
 * Builds the business swipe groups from a response's extras. Each group keeps its extrasId as
 * swipeGroupId, and its items go through the context's link and tracked-event mappers.
 * PresentationMapper.mapSwipe later looks these groups up by id.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeableContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseExtra
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SwipeableContent as SchemaSwipeableContent

class SwipeableMapper(val mappingContext: MappingContext) {
    @Throws(MappingException::class)
    fun mapSwipeableContent(input: SchemaSwipeableContent): SwipeableContent? {
        return SwipeableContent(
            swipeGroupId = input.extrasId,
            items = input.items.map {
                SwipeItem(
                    swipeItemId = it.swipeItemId,
                    link = mappingContext.linkMapper().map(it.link),
                    trackedEvents = mappingContext.trackedEventMapper().map(it.trackedEvents)
                )
            }
        )
    }

    /**
     * A null extras list gives null rather than an empty list, and mapSwipe then throws for any
     * swipe presentation. The when lists only SchemaSwipeableContent, so adding another
     * ResponseExtra subtype needs a branch here.
     */
    @Throws(MappingException::class)
    fun map(extras: List<ResponseExtra>?): List<SwipeableContent>? =
        extras?.mapNotNull {
            when (it) {
                is SchemaSwipeableContent -> mapSwipeableContent(it)
            }
        }
}
