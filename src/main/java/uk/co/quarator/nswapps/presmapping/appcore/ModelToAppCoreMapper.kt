/*
 * Entry point that maps a whole list of content items in a fresh MappingContext and either rejects
 * or drops any null results.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import android.content.Context
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem

class ModelToAppCoreMapper(
    private val androidContext: Context,
) {
    fun map(items: List<ContentItem>, failOnUnrecognisedItems: Boolean = false): List<Content> {
        val mappingContext = MappingContext(
            androidContext,
            failOnUnrecognisedItems = failOnUnrecognisedItems,
        )

        // One item can yield several contents; the cast to a nullable element type lets the list
        // be checked for null entries.
        val mappedContent = items
            .flatMap { mappingContext.contentItemMapper().map(it) }
            .toMutableList() as MutableList<Content?>

        // Nulls raise an error only when the flag is set; otherwise they are filtered out below
        // and vanish silently.
        if (mappedContent.contains(null) && mappingContext.failOnUnrecognisedItems) {
            throw ModelToAppCoreMappingException
        }

        return mappedContent.filterNotNull()
    }
}
