package uk.co.quarator.rubik.divider.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Divider
import uk.co.quarator.rubik.content.hierarchicalcollection.GridSpanWithPosition
import uk.co.quarator.rubik.divider.databinding.RubikDividerBinding
import uk.co.quarator.rubik.hierarchicalcollection.util.HierarchicalCollectionCellSpec
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * A plain line between cells, placed in the grid like the collection promos around it.
 */
class DividerCellPlugin @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {

    override fun map(data: Content): Diffable = DividerCellViewModel((data as Divider).gridSpanWithPosition)

    override fun mapSpec(data: Content): LayoutSpec =
        HierarchicalCollectionCellSpec(dimensionResolver, (data as Divider).gridSpanWithPosition)

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> = DividerAdapterDelegate()
}

data class DividerCellViewModel(val gridSpanWithPosition: GridSpanWithPosition) : CellViewModel()

class DividerAdapterDelegate : AbsListItemAdapterDelegate<DividerCellViewModel, Diffable, DividerAdapterDelegate.ViewHolder>() {
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is DividerCellViewModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(RubikDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: DividerCellViewModel, holder: ViewHolder, payloads: MutableList<Any>) = Unit

    class ViewHolder(binding: RubikDividerBinding) : RecyclerView.ViewHolder(binding.root)
}
