/*
 * Shows paged search results in a RecyclerView with two promo layouts. getItemViewType maps each
 * model's class to a view type, onCreateViewHolder wraps a new component for that type, and
 * onBindViewHolder renders the model and routes its clicks to onClick. onViewRecycled unbinds the
 * component before the holder is reused. Paging updates are diffed by a shared callback keyed on
 * model class.
 */
package uk.co.quarator.chrysalis.search.ui.adapters

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.HierarchicalCollectionGridPromoComponent
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.HierarchicalCollectionGridPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.legacy.HierarchicalCollectionGridPromoAdapterDelegate
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.HierarchicalCollectionHorizontalPromoComponent
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.HierarchicalCollectionHorizontalPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.legacy.HierarchicalCollectionHorizontalPromoAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

@StabilityInferred(parameters = 1)
class SearchAdapter(
    private val onClick: (clickEvent: PluginItemEvent.ItemClickEvent, searchMetadata: Map<String, String>?) -> Unit
) : PagingDataAdapter<CellViewModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Kept in the companion so the single callback can be passed to the superclass constructor,
     * where instance members are not yet reachable.
     */
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CellViewModel>() {

            override fun areItemsTheSame(
                oldItem: CellViewModel,
                newItem: CellViewModel
            ): Boolean {
                // Identity is the model class alone. Two grid promos always count as the same item
                // even with different data, so DiffUtil reports a change, while a grid promo
                // replacing a horizontal promo counts as a new item.
                return oldItem::class.java == newItem::class.java
            }

            override fun areContentsTheSame(
                oldItem: CellViewModel,
                newItem: CellViewModel
            ): Boolean {
                // Called only after areItemsTheSame matched, so sameAs compares two models of the
                // same class; false makes the row rebind.
                return oldItem.sameAs(newItem)
            }
        }
    }

    // 0 = grid promo, 1 = horizontal promo, 2 = fallback
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HierarchicalCollectionGridPromoViewModel -> 0
        is HierarchicalCollectionHorizontalPromoViewModel -> 1
        else -> 2
    }

    /**
     * getItem returns null for positions not yet loaded, and apply then renders nothing; holders
     * of any other class are never bound here.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is HierarchicalCollectionGridPromoAdapterDelegate.ViewHolder -> getItem(position)?.apply {
                // The hard cast relies on getItemViewType having returned 0 for this position; any
                // other model here throws ClassCastException.
                val hierarchicalGridPromoViewModel = this as HierarchicalCollectionGridPromoViewModel
                // Promo clicks always pass a map, empty when the model has none, while topic
                // clicks pass null.
                val metaData = hierarchicalGridPromoViewModel.searchApiMetadata ?: emptyMap()
                viewHolder.component.render(hierarchicalGridPromoViewModel)
                viewHolder.component.clickEvents {
                    onClick(hierarchicalGridPromoViewModel.promoLinkEvent, metaData)
                }
                // The topic listener is registered only when the model has a topic link event.
                hierarchicalGridPromoViewModel.topicLinkEvent?.let {
                    viewHolder.component.topicClickEvents {
                        onClick(it, null)
                    }
                }
            }
            is HierarchicalCollectionHorizontalPromoAdapterDelegate.ViewHolder -> getItem(position)?.apply {
                val hierarchicalHorizontalPromoViewModel =
                    this as? HierarchicalCollectionHorizontalPromoViewModel ?: return@apply
                val metaData = hierarchicalHorizontalPromoViewModel.searchApiMetadata ?: emptyMap()
                viewHolder.component.render(hierarchicalHorizontalPromoViewModel)
                viewHolder.component.clickEvents {
                    onClick(hierarchicalHorizontalPromoViewModel.promoLinkEvent, metaData)
                }
                hierarchicalHorizontalPromoViewModel.topicLinkEvent?.let {
                    viewHolder.component.topicClickEvents {
                        onClick(it, null)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            HierarchicalCollectionGridPromoAdapterDelegate.ViewHolder(
                HierarchicalCollectionGridPromoComponent(
                    parent.context
                )
            )
        }
        1 -> {
            HierarchicalCollectionHorizontalPromoAdapterDelegate.ViewHolder(
                HierarchicalCollectionHorizontalPromoComponent(
                    parent.context
                )
            )
        }
        else -> {
            // View type 2 covers any model that is neither promo kind and still gets a horizontal
            // promo holder.
            HierarchicalCollectionHorizontalPromoAdapterDelegate.ViewHolder(
                HierarchicalCollectionHorizontalPromoComponent(
                    parent.context
                )
            )
        }
    }

    /**
     * After super, only the two promo holder kinds unbind their component; other holders get just
     * the super call.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        when (viewHolder) {
            is HierarchicalCollectionGridPromoAdapterDelegate.ViewHolder -> {
                viewHolder.component.unbind()
            }
            is HierarchicalCollectionHorizontalPromoAdapterDelegate.ViewHolder -> {
                viewHolder.component.unbind()
            }
        }
    }
}
