package uk.co.quarator.chrysalis.copyright.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.copyright.toViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.StringResolver
import uk.co.quarator.rubik.plugin.util.Diffable

class CopyrightCellPlugin @Inject constructor(private val stringResolver: StringResolver) : CellPlugin {
    override fun map(data: Content): Diffable {
        return (data as Copyright).toViewModel(stringResolver)
    }

    /**
     * Nothing is sent to itemEvents; each call returns a new delegate.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        return CopyrightCellAdapterDelegate()
    }
}
