/*
 * Adds media content to the cell list. createDelegate builds the adapter delegate that draws media
 * cells, and its navigation goes through a ContentNavigator fed by the given item event observer.
 * map turns content into a cell view model: only MediaWithRichText maps, and any other content
 * gives null. Every media cell uses the edge-to-edge spec, whatever the content.
 */
package uk.co.quarator.rubik.media_new.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.MediaWithRichText
import uk.co.quarator.rubik.media_new.MediaCellViewModel
import uk.co.quarator.rubik.media_new.toViewModel
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class MediaCellPlugin @Inject constructor(private val mediaPlayer: SMPMediaPlayer) : CellPlugin {

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        // Each call makes a new delegate and navigator, but all of them share the injected player.
        return MediaCellAdapterDelegate(mediaPlayer, ContentNavigator(itemEvents))
    }

    override fun map(data: Content): MediaCellViewModel? {
        return (data as? MediaWithRichText)?.toViewModel()
    }

    override fun mapSpec(data: Content): EdgeToEdgeSpec {
        return EdgeToEdgeSpec
    }
}
