/*
 * Plugs social-handle cells into the cell plugin system. createDelegate wraps the item-event
 * observer in a ContentNavigator for the adapter delegate. map turns content into the view model,
 * and mapSpec always returns the edge-to-edge spec with no offset.
 */
package uk.co.quarator.rubik.byline_detail_components.socialhandle.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.byline_detail_components.socialhandle.toViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SocialHandle
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.NoOffsetEdgeToEdgeCellSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

internal class ContributorSocialHandleCellPlugin @Inject constructor() : CellPlugin {

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        return ContributorSocialHandleAdapterDelegate(ContentNavigator(itemEvents))
    }

    override fun map(data: Content): Diffable {
        // The cast throws ClassCastException for any content that is not a SocialHandle, so
        // callers must route only that type here.
        return (data as SocialHandle).toViewModel()
    }

    override fun mapSpec(data: Content): LayoutSpec {
        return NoOffsetEdgeToEdgeCellSpec
    }
}
