/*
 * Turns a Billboard into at most one renderer content item by building promo data from its first
 * story promo, with each field converted through the context's link, image, badge and topic
 * mappers. When there is no promo, it logs an error and, depending on the MappingContext flags,
 * throws, substitutes a not-supported item, or returns nothing.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import timber.log.Timber
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMappingException

class BillboardMapper(private val mappingContext: MappingContext) {

    fun map(contentItem: Billboard): List<Content> {
        return listOfNotNull(mapBillboardContent(contentItem))
    }

    fun mapBillboardContent(contentItem: Billboard): Content? {
        // Any promos after the first are ignored, and an empty items list goes to the fallback
        // block.
        return contentItem.items.firstOrNull()?.let(::mapPromoData)
            ?: run {
                Timber.e("Could not add Billboard. Maybe Billboard list is empty of items.")
                // The throw flag is checked first, so it takes precedence when both flags are set.
                if (mappingContext.failOnUnrecognisedItems) throw ModelToAppCoreMappingException
                if (mappingContext.replaceNotSupportedWithTextData) mappingContext.notSupportedItem(
                    Billboard::class
                )
                else null
            }
    }

    fun mapPromoData(storyPromo: StoryPromo) =
        BillboardPromoData(
            storyPromo.text,
            mappingContext.linkMapper().map(storyPromo.link),
            mappingContext.imageMapper().mapToBillboardImageOptional(storyPromo.image),
            storyPromo.subText,
            mappingContext.badgesMapper().mapToBillboardTitleBadge(storyPromo.badges),
            mappingContext.topicMapper().mapOptional(storyPromo.topic),
            null,
            null,
            Spacing.Theme,
            Spacing.Theme
        )
}
