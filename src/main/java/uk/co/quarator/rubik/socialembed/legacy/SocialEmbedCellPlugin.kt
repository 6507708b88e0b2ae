/*
 * Cell plugin that brings social embeds into a content list. It maps SocialEmbed content to view
 * models, supplies the adapter delegate that renders them, and gives each cell its layout spec.
 * Link clicks from the delegate pass through a ContentNavigator built over the supplied observer.
 */
package uk.co.quarator.rubik.socialembed.legacy

import android.content.Context
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SocialEmbed
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.socialembed.toViewModel
import uk.co.quarator.rubik.socialembed.util.SocialEmbedCellSpec
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache

class SocialEmbedCellPlugin @Inject constructor(private val context: Context, private val socialEmbedHeightCache: SocialEmbedHeightCache, private val dimensionResolver: DimensionResolver) : CellPlugin {
    /**
     * Each call creates a new adapter, but every adapter shares the injected height cache.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> = SocialEmbedAdapter(socialEmbedHeightCache, ContentNavigator(itemEvents))

    /**
     * Any content that is not a SocialEmbed maps to null, meaning this plugin declines it.
     */
    override fun map(data: Content): Diffable? = if (data is SocialEmbed) data.toViewModel(context) else null

    /**
     * Every item gets the same spec, and it is never full width because fullWidth keeps its
     * default of false.
     */
    override fun mapSpec(data: Content): LayoutSpec = SocialEmbedCellSpec(dimensionResolver)
}
