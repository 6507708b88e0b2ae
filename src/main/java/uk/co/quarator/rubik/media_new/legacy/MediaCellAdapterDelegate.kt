/*
 * Shows media cells in a RecyclerView list, with one MediaComponent as the item view of each
 * ViewHolder, and keeps each component's player binding in step with the view lifecycle. Binding
 * renders the view model, gives the component the shared SMPMediaPlayer and sends span taps to the
 * Navigator. Attaching to the window gives the player back, and detaching, recycling or failing to
 * recycle calls unbind. One delegate hands its single player instance to every cell it binds.
 */
package uk.co.quarator.rubik.media_new.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.media_new.MediaCellViewModel
import uk.co.quarator.rubik.media_new.MediaComponent
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class MediaCellAdapterDelegate(
    private val mediaPlayer: SMPMediaPlayer,
    private val navigator: Navigator
) :
    AbsListItemAdapterDelegate<MediaCellViewModel, Diffable, MediaCellAdapterDelegate.ViewHolder>() {

    private fun handleItemClick(delegate: MediaCellAdapterDelegate, intent: PluginItemEvent.ItemClickEvent) {
        delegate.navigator.navigateTo(intent)
    }

    /**
     * Returning true tells RecyclerView to recycle the holder even though it still has transient
     * state, so the component is unbound first, as on detach and recycle.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        (holder as? ViewHolder)?.run {
            component.unbind()
        }
        return true
    }

    /**
     * RecyclerView can reattach a detached holder without binding it again, so the player is
     * supplied here as well as in onBindViewHolder.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.run {
            component.setSmpMediaPlayer(mediaPlayer)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.run {
            component.unbind()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.run {
            component.unbind()
        }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is MediaItem
    }
    override fun onBindViewHolder(model: MediaCellViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
        viewHolder.component.setSmpMediaPlayer(mediaPlayer)
        // Each bind installs a new tap handler, which passes the click event to the navigator.
        viewHolder.component.setOnSpanTapped { handleItemClick(this, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(MediaComponent(parent.context))
    }

    /**
     * The component is the item view itself, so the holder exposes it for the lifecycle callbacks.
     */
    class ViewHolder(val component: MediaComponent) : RecyclerView.ViewHolder(component)
}
