/*
 * A cell plugin that turns VideoPackage content into its view model and supplies an adapter
 * delegate that gets the injected image loader and a ContentNavigator wrapping the item-event
 * observer.
 */
package uk.co.quarator.rubik.videopackage.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.VideoPackage
import uk.co.quarator.rubik.imageloader.ImageSwitcherLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.videopackage.toViewModel

class VideoPackageCellPlugin @Inject constructor(
    private val imageSwitcherLoader: ImageSwitcherLoader
) : CellPlugin {
    override fun map(data: Content): Diffable {
        // Any Content that is not a VideoPackage makes this cast throw a ClassCastException.
        return (data as VideoPackage).toViewModel()
    }

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        // Every call builds a new delegate, and all of them share the one injected loader.
        return VideoPackageAdapterDelegate(ContentNavigator(itemEvents), imageSwitcherLoader)
    }
}
