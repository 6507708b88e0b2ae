/*
 * Hosts a horizontal card carousel whose inflated root is a RecyclerView. Init installs a layout
 * manager that sizes each card to a share of the visible width and, when resources exist, a
 * spacing decoration. setCarouselItemAdapter must run before render, since render passes through
 * CarouselCellPresenter to BindingCarouselCellView, which casts the RecyclerView's current adapter
 * to CardCarouselItemAdapter.
 */
package uk.co.quarator.rubik.cardcarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import uk.co.quarator.rubik.cardcarousel.legacy.CardCarouselItemAdapter
import uk.co.quarator.rubik.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.imageloader.DiffUtilCallback
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.card.carousel.R
import uk.co.quarator.rubik.plugin.cell.card.carousel.databinding.RubikViewCarouselHolderBinding
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class CardCarouselComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Component<CarouselCellViewModel> {
    private val binding: RubikViewCarouselHolderBinding =
        RubikViewCarouselHolderBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    private val cellView = BindingCarouselCellView(binding)
    private val presenter = CarouselCellPresenter(cellView)
    /**
     * Parsed from a string resource; 0.4 applies only when resources are null, and a non-numeric
     * string makes toFloat throw.
     */
    private val cardWidthRatio =
        context.resources?.getString(R.string.carousel_card_width_ratio)?.toFloat() ?: 0.4f
    /**
     * Pixel dimension as a Float, null only without resources, in which case init adds no
     * decoration; otherwise it is truncated to an Int.
     */
    private val itemPadding = context.resources?.getDimension(R.dimen.carousel_item_padding)

    init {
        binding.root.layoutManager =
            ScaledWidthHorizontalLayoutManager(
                binding.root.context,
                cardWidthRatio
            )
        itemPadding?.let {
            binding.root.addItemDecoration(CarouselItemDecoration(it.toInt()))
        }
    }

    fun setCarouselItemAdapter(
        imageLoader: ImageLoader?,
        imageTransformer: ImageTransformer,
        intents: Navigator
    ) {
        binding.root.adapter =
            CardCarouselItemAdapter(imageLoader, intents)
    }

    override fun render(model: CarouselCellViewModel) {
        presenter.render(model)
    }

    class BindingCarouselCellView(
        private val binding: RubikViewCarouselHolderBinding
    ) : CarouselCellView {
        override fun setCards(cards: List<VerticalPromoViewModel>) {
            val itemAdapter = binding
                .root
                .adapter as CardCarouselItemAdapter
            val diff = DiffUtilCallback(
                itemAdapter.items,
                cards
            )

            // The diff compares the adapter's old items with the new cards before items is
            // replaced, so the adapter gets fine-grained change notifications rather than a full
            // refresh.
            val result = DiffUtil.calculateDiff(diff)
            itemAdapter.items = cards
            result.dispatchUpdatesTo(itemAdapter)
            // Every update returns the carousel to its first card.
            binding
                .root
                .scrollToPosition(0)
        }
    }
}
