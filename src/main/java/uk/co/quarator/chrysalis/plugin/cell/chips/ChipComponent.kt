/*
 * RecyclerView that shows chips through ChipAdapter and arranges them with a staggered grid layout
 * built from the XML attributes and the default chip style. As a Component, render sends the
 * model's chip list to the adapter. The click callback is set separately with
 * setOnChipClickListener, either before or after render.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipListCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipViewModel
import uk.co.quarator.rubik.plugin.component.Component

class ChipComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.topicChipListTheme
) : RecyclerView(context, attrs, defStyleAttr),
    Component<ChipListCellViewModel> {

    private val chipAdapter =
        ChipAdapter()

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Chips,
            defStyleAttr,
            R.style.DefaultChipStyle
        )

        addItemDecoration(ChipDecorator(resources))
        adapter = chipAdapter
        // This constructor of StaggeredGridLayoutManager reads orientation, span count and reverse
        // layout from the attributes, falling back to the theme attribute and then to the default
        // style.
        layoutManager = StaggeredGridLayoutManager(
            context,
            attrs,
            defStyleAttr,
            R.style.DefaultChipStyle
        )
        typedArray.recycle()
    }

    fun setOnChipClickListener(clickEvent: (ChipViewModel) -> Unit) {
        // Also applies to chips already on screen, because the adapter looks up onTapped at tap
        // time.
        chipAdapter.onTapped = clickEvent
    }

    override fun render(model: ChipListCellViewModel) {
        // ListAdapter compares the new list with the current one using ChipAdapter.ItemCallback
        // and updates only the rows that changed.
        chipAdapter.submitList(model.chips)
    }
}
