/*
 * A content item of text entries, whose ordering marks the list as ordered or unordered.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text

data class ContentList(
    val listItems: List<Text>,
    val ordering: Ordering
) : ContentItem {
    enum class Ordering { ORDERED, UNORDERED }
}
