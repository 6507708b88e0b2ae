/*
 * Operations ImpactfulTextItemPresenter calls to set a card's title and to show or hide its live
 * badge, video badge and timestamp.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge

interface ImpactfulTextItemView {
    fun setTitle(title: String)
    fun showLiveBadge(text: String)
    fun hideLiveBadge()
    fun showVideoMediaBadge(videoBadge: MediaBadge.VideoBadge)
    fun hideMediaBadges()
    fun showTimeStamp(timeStamp: String)
    fun hideTimeStamp()
}
