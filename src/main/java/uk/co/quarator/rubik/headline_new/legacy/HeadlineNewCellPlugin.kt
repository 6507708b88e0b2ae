/*
 * Cell plugin for HeadlineNew content. Its adapter delegate sends topic clicks through a
 * ContentNavigator that wraps the caller's itemEvents observer. HeadlineMapping builds the view
 * models, and every item gets the same HeadlineCellSpec layout built from the injected dimension
 * resolver.
 */
package uk.co.quarator.rubik.headline_new.legacy

import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model.HeadlineCellSpec
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.HeadlineNew
import uk.co.quarator.rubik.headline_new.HeadlineMapping
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class HeadlineNewCellPlugin @Inject constructor(
    private val dimensionResolver: DimensionResolver
) : CellPlugin {

    override fun createDelegate(
        itemEvents: Observer<PluginItemEvent>
    ): AdapterDelegate<List<Diffable>> {
        return HeadlineAdapterDelegate(
            navigator = ContentNavigator(itemEvents)
        )
    }

    override fun map(data: Content): Diffable? {
        // The elvis branch runs when the cast fails and also when the mapping result is null, so
        // both cases log an error and return null instead of throwing.
        return (data as? HeadlineNew)?.let { HeadlineMapping.toViewModel(it) } ?: run {
            Timber.e("Content for mapping for a HeadlineCellPlugin is not a Headline.")
            null
        }
    }

    /**
     * The data argument is not read, so the layout does not depend on the content.
     */
    override fun mapSpec(data: Content): LayoutSpec = HeadlineCellSpec(dimensionResolver)
}
