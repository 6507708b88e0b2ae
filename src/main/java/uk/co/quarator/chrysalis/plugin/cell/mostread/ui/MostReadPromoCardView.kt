/*
 * Lists the calls the presenter makes to show one card; the component's private adapter implements
 * them.
 */
package uk.co.quarator.chrysalis.plugin.cell.mostread.ui

internal interface MostReadPromoCardView {
    fun setTitle(title: String)
    fun setRank(rank: Int)
    fun setLastUpdatedTimeStamp(timeStamp: String?)
    fun hideRank()
    fun setRead(isRead: Boolean)
}
