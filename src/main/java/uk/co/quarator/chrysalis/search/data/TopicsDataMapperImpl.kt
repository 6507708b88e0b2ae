/*
 * Turns a parsed cold-state response into the display model. A ColdStateResponseData becomes a
 * successful ColdStateResponse: each item is mapped according to its subtype, and the trackers are
 * converted to entities. Any other input type returns a failure.
 */
package uk.co.quarator.chrysalis.search.data

import androidx.compose.runtime.internal.StabilityInferred
import java.io.IOException
import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.search.model.ColdStateResponse
import uk.co.quarator.chrysalis.search.network.UnknownDataMappingException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ColdStateResponseData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TopicItemData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TopicSectionData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.UnrecognisedMenuItemData

@StabilityInferred(parameters = 1)
internal class TopicsDataMapperImpl : TopicsDataMapper<ColdStateResponse> {

    /**
     * Only ColdStateResponseData is recognised, and everything else returns
     * Result.failure(UnknownDataMappingException). An UnrecognisedMenuItemData item throws an
     * IOException out of this call rather than producing a failure Result. A null trackers list
     * stays null.
     */
    override fun <DataResponse : Any> mapDataResponseToDisplayItems(
        response: DataResponse,
    ): Result<ColdStateResponse> = when (response) {
        is ColdStateResponseData -> Result.success(
            ColdStateResponse(
                items = response.items.map { topicItem ->
                    when (topicItem) {
                        is TopicSectionData -> topicItem.mapToTopicSection()
                        is TopicItemData -> topicItem.mapToTopicItem()
                        is UnrecognisedMenuItemData ->
                            throw IOException("Unrecognised search topicItem: $topicItem")
                    }
                },
                trackers = response.trackers?.map { tracker -> tracker.toEntity() }
            ),
        )
        else -> Result.failure(UnknownDataMappingException)
    }
}
