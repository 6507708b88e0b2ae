/*
 * Holds one rich-text row of a list and renders it with a list marker. The marker depends on
 * whether the model is the Ordered or the Unordered variant. The span-tap listener is registered
 * once per holder. Because of that, taps route to the Navigator no matter which item is currently
 * bound.
 */
package uk.co.quarator.chrysalis.contentlist.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.contentlist.R
import uk.co.quarator.chrysalis.contentlist.databinding.ItemOrderableRichTextBinding
import uk.co.quarator.chrysalis.contentlist.model.OrderableRichTextViewModel
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.ListIndicatorViewModel
import uk.co.quarator.rubik.plugin.util.Navigator

class OrderableRichTextViewHolder(
    private val binding: ItemOrderableRichTextBinding,
    private val navigator: Navigator
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // This is set in init rather than in bind, so it is not registered again when the holder
        // is recycled.
        binding.richTextContainer.setOnSpanTapped { event ->
            navigator.navigateTo(event)
        }
    }

    fun bind(richTextModel: OrderableRichTextViewModel) {
        val context = itemView.context

        val model = when (richTextModel) {
            is OrderableRichTextViewModel.Ordered -> {
                // The number is the row's adapter position plus one, and it counts every row above
                // it, ordered or not. For example, an Ordered row at position 1 after an Unordered
                // row at position 0 shows 2.
                richTextModel.textViewModel.copy(
                    listIndicator = ListIndicatorViewModel(context.getString(R.string.ordered_indicator, adapterPosition + 1))
                )
            }
            is OrderableRichTextViewModel.Unordered -> {
                // Unordered rows all get the same fixed marker string.
                richTextModel.textViewModel.copy(
                    listIndicator = ListIndicatorViewModel(context.getString(R.string.un_ordered_indicator))
                )
            }
        }

        binding.richTextContainer.render(model)
    }
}
