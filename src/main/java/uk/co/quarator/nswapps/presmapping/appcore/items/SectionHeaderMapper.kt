/*
 * Maps a collection header to a single SectionHeaderData that carries its text, subtitle and a
 * link converted by the context's link mapper.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CollectionHeader
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

class SectionHeaderMapper(private val mappingContext: MappingContext) {

    fun map(contentItem: CollectionHeader): List<Content> {
        // Always returns a one-element list, which matches the List<Content> shape that the other
        // item mappers in this package return.
        return listOf(
            SectionHeaderData(
                contentItem.text,
                mappingContext.linkMapper().mapOptional(contentItem.link),
                contentItem.subtitle,
                Spacing.Theme,
                Spacing.Theme
            )
        )
    }
}
