package uk.co.quarator.chrysalis.ablinteractor.mapper

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.ContentItemMapper
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.MappingContext
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper

/**
 * Maps content API items to AppCore items through the business layer.
 */
object AblToAppCoreMapper {
    /**
     * Items that cannot be mapped are dropped, or fail the whole list when [failOnUnrecognisedItems]
     * is set.
     */
    fun mapToAppCore(
        items: List<ContentItem>,
        failOnUnrecognisedItems: Boolean,
        durationParser: DurationParser,
        currentTime: CurrentTime,
    ): List<Content> {
        val itemMapper = ContentItemMapper(MappingContext(failOnUnrecognisedItems, swipeableContent = null))
        return ModelToAppCoreMapper(durationParser.context)
            .map(items.mapNotNull { itemMapper.map(it) }, failOnUnrecognisedItems)
    }
}
