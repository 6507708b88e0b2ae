/*
 * Display operations a presenter calls to set a card's title and to show or hide its timestamp and
 * badges.
 */
package uk.co.quarator.chrysalis.contentcard.highlighted

interface HighlightedPromoCardView {
    fun setTitle(title: String)
    fun setTimeStamp(timeStamp: String)
    fun hideTimeStamp()

    fun showBreakingBadge(text: String)
    fun hideBreakingBadge()

    fun showLiveBadge(text: String)
    fun hideLiveBadge()
}
