/*
 * RecyclerView list adapter that shows each ChipViewModel as a Material Chip and reports taps
 * through a callback that can be replaced. View holders get a lambda keyed by position, so a tap
 * looks up the current item and calls whatever onTapped holds at that moment. List diffing treats
 * chips with equal titles as the same item.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.chip.Chip
import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipViewModel

class ChipAdapter(
    var onTapped: (ChipViewModel) -> Unit = ::ignoreTap
) : ListAdapter<ChipViewModel, ChipViewHolder>(ItemCallback()) {

    /**
     * Reads onTapped each time it is called, so reassigning onTapped also affects view holders
     * that were created earlier.
     */
    private val positionTapped = { position: Int -> onTapped(getItem(position)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val chip = Chip(parent.context, null, R.attr.topicChipTheme)
        return ChipViewHolder(chip, positionTapped)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ItemCallback : DiffUtil.ItemCallback<ChipViewModel>() {
        override fun areItemsTheSame(oldItem: ChipViewModel, newItem: ChipViewModel): Boolean {
            // Two chips with the same title count as one item, so a title change shows as a
            // removal plus an insertion.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: ChipViewModel, newItem: ChipViewModel): Boolean {
            // Relies on equals, so any difference that equals sees, including the click event,
            // causes a rebind.
            return oldItem == newItem
        }
    }
}

/**
 * Default callback, so taps do nothing until onTapped is set.
 */
private fun ignoreTap(viewModel: ChipViewModel) = Unit
