/*
 * Adds rich text to the cell system: createDelegate routes item events through a ContentNavigator
 * into the adapter delegate, map turns Content into a view model, and mapSpec supplies a
 * RichTextSpec built with the injected DimensionResolver.
 */
package uk.co.quarator.rubik.richtext.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.span.Text
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.toViewModel
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.richtext.RichTextSpec

class RichTextCellPlugin @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        RichTextAdapterDelegate(ContentNavigator(itemEvents))

    /**
     * The content must be a Text; any other subtype throws ClassCastException at this cast.
     */
    override fun map(data: Content): Diffable =
        (data as Text).toViewModel()

    /**
     * The content is not read here; each call builds a new spec.
     */
    override fun mapSpec(data: Content): LayoutSpec =
        RichTextSpec(dimensionResolver)
}
