/*
 * Binds a chip's title and reports taps through a listener set once, at construction.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipViewModel

/** One topic chip; a tap reports the holder's current position. */
class ChipViewHolder(private val chip: Chip, positionTapped: (Int) -> Unit) : RecyclerView.ViewHolder(chip) {

    init {
        chip.setOnClickListener {
            // The position is read at tap time, so it stays right after moves; a tap while the
            // holder has no adapter position is dropped.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(positionTapped)
        }
    }

    fun bind(model: ChipViewModel) {
        chip.text = model.title
    }
}
