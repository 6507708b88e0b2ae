/*
 * Immutable state for one contributor byline cell, built by toViewModel and read by the presenter.
 * It carries the original contributor so that a show-more tap can pass it on as an event.
 */
package uk.co.quarator.rubik.byline.contributorbyline

import uk.co.quarator.rubik.content.BylineContributor
import uk.co.quarator.rubik.content.Expertise
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.SocialHandle
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

data class ContributorBylineViewModel(
    val name: String,
    val role: String,
    val image: Image?,
    val socialHandle: SocialHandle?,
    val location: String?,
    val fieldsOfExpertise: List<Expertise>?,
    val contributorShowMorePayload: BylineContributor,
    val shouldShowShowMore: Boolean,
    val otherContributorHasAnImage: Boolean
) : CellViewModel() {
    /**
     * Rebuilt on every read, wrapping the stored contributor in a new content event each time.
     */
    internal val showMoreClickEvent: PluginItemEvent.ContentPluginItemEvent
        get() = PluginItemEvent.ContentPluginItemEvent(contributorShowMorePayload)
}
