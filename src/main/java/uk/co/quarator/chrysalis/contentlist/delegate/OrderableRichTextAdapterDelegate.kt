/*
 * Shows OrderableRichTextViewModel items in a list of Diffable items. Each view holder is created
 * from an inflated ItemOrderableRichTextBinding and receives the Navigator. Binding is passed
 * straight to the holder, which works out the list marker and renders the text.
 */
package uk.co.quarator.chrysalis.contentlist.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.contentlist.databinding.ItemOrderableRichTextBinding
import uk.co.quarator.chrysalis.contentlist.model.OrderableRichTextViewModel
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class OrderableRichTextAdapterDelegate(
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<OrderableRichTextViewModel, Diffable, OrderableRichTextViewHolder>() {
    /**
     * Only items of type OrderableRichTextViewModel are claimed; the list and position play no
     * part.
     */
    override fun isForViewType(
        item: Diffable,
        items: MutableList<Diffable>,
        position: Int
    ): Boolean {
        return item is OrderableRichTextViewModel
    }

    override fun onBindViewHolder(
        model: OrderableRichTextViewModel,
        holder: OrderableRichTextViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind does a full render.
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup): OrderableRichTextViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = ItemOrderableRichTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderableRichTextViewHolder(binding, navigator)
    }
}
