/*
 * Inflates the onward-journey item layout and exposes its card and title views for a holder to
 * fill; the inflated root serves as the binding root.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OnwardJourneyCarouselItemBinding

/** The onward-journey text card: a titled card, exposed as a view binding. */
class CarouselTextLayout(context: Context) : ViewBinding {
    /**
     * Inflated without a parent, so the parent that later adds the root must supply its layout
     * params.
     */
    private val binding = OnwardJourneyCarouselItemBinding.inflate(LayoutInflater.from(context))
    val carouselItemCard = binding.carouselItemCard
    val carouselItemTitle = binding.carouselItemTitle
    override fun getRoot(): View = binding.root
}
