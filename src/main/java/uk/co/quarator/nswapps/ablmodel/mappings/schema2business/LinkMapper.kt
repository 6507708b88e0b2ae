/*
 * Maps schema links and link buttons into business links, each reduced to one destination whose
 * presentation and trackers are mapped by the context's mappers.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link as SchemaLink
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.LinkButton as SchemaLinkButton

class LinkMapper(val mappingContext: MappingContext) {
    /**
     * A link leads to its first destination; a link without any cannot be mapped. Null trackers
     * are dropped.
     */
    @Throws(MappingException::class)
    fun map(link: SchemaLink): Link {
        // Later destinations are ignored, so a link with three destinations keeps only the first
        // one's url, id and presentation.
        val destination = link.destinations.firstOrNull() ?: throw MappingException
        return Link(
            url = destination.url,
            id = destination.id,
            presentation = mappingContext.presentationMapper().map(destination.presentation),
            trackers = mappingContext.trackerMapper().map(link.trackers.filterNotNull())
        )
    }

    /**
     * Null gives null; a present link with no destinations still throws.
     */
    @Throws(MappingException::class)
    fun mapOptional(link: SchemaLink?) = link?.let(::map)

    /**
     * The button fails with MappingException whenever its link does.
     */
    @Throws(MappingException::class)
    fun mapButton(button: SchemaLinkButton) = LinkButton(button.title, map(button.link))
}
