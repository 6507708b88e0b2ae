/*
 * Converts business-layer links into renderer links and CTA buttons. Each link becomes one payload
 * plus mapped trackers, and the nullable variant passes null through.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link as BblmLink

class LinkMapper(private val mappingContext: MappingContext) {
    /**
     * The payload key is the runtime simple class name of link.presentation, so renaming a
     * presentation class changes the key; null trackers are dropped before TrackerMapper sees
     * them.
     */
    @Throws(ModelToAppCoreMappingException::class)
    fun map(link: BblmLink) = Link(
        listOf(
            Payload(link.presentation::class.java.simpleName, link.url),
        ),
        mappingContext.trackerMapper().map(link.trackers.filterNotNull()),
    )

    /**
     * Builds the button from its title and a link mapped by a mapper taken from the context.
     */
    @Throws(ModelToAppCoreMappingException::class)
    fun mapButton(button: LinkButton) = CTAButton(button.title, mappingContext.linkMapper().map(button.link))

    @Throws(ModelToAppCoreMappingException::class)
    fun mapOptional(link: BblmLink?) = link?.let(::map)
}
