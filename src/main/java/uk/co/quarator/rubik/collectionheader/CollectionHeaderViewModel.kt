/*
 * Carries a header's title, optional link and optional subtitle, and derives from them an
 * accessibility description and, only when a link exists, a click event.
 */
package uk.co.quarator.rubik.collectionheader

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

data class CollectionHeaderViewModel(val titleName: String,
                                     val link: Link?,
                                     val subtitle:String?) : CellViewModel() {

    val contentDescription: String
        get() {
            // The local copy allows the smart cast to non-null. For example, title "News" with
            // subtitle "UK" gives "News UK", while a null or empty subtitle gives "News".
            val subtitle = subtitle
            return if (subtitle != null && subtitle.isNotEmpty()){
                "$titleName $subtitle"
            } else {
                titleName
            }
        }

    fun getHeaderLinkEvent(): PluginItemEvent.ItemClickEvent? {
        return if (link != null) {
            PluginItemEvent.ItemClickEvent(
                Action.HEADLINE_TOPIC, link
            )
        } else {
            null
        }
    }
}
