/*
 * An adapter delegate that takes VideoPackageCellViewModel items from a list of Diffable items and
 * shows each one in a VideoPackageComponent. Binding renders the model, sets the card's click to
 * navigate, and then hands over the image loader.
 */
package uk.co.quarator.rubik.videopackage.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.imageloader.ImageSwitcherLoader
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.videopackage.VideoPackageCellViewModel
import uk.co.quarator.rubik.videopackage.VideoPackageComponent

class VideoPackageAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageSwitcherLoader
) : AbsListItemAdapterDelegate<VideoPackageCellViewModel, Diffable, VideoPackageAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is VideoPackageCellViewModel
    }

    override fun onBindViewHolder(
        model: VideoPackageCellViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Render has to come before setImageLoader, because only render stores the image holders
        // that the loader needs.
        viewHolder.component.render(model)
        // Each bind replaces the listener, so a recycled view always navigates with the current
        // model.
        viewHolder.component.setOnClickListener {
            // If the model has no cardIntent, the click does nothing.
            model.cardIntent?.let { navigator.navigateTo(it) }
        }
        viewHolder.component.setImageLoader(imageLoader)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        with(parent.context) {
            return ViewHolder(VideoPackageComponent(this))
        }
    }

    class ViewHolder(val component: VideoPackageComponent) : RecyclerView.ViewHolder(component)
}
