/*
 * Shows a titled, horizontally scrolling carousel of recommendation cards and reports scroll and
 * tap interactions as tracked events. The constructor installs the item decoration, the tap
 * listener and a RecommendationItemAdapter once. bind stores the model's tracked events, registers
 * the scroll listeners, styles the view from theme attributes and passes the cards to the adapter.
 * unbind clears the scroll subscriptions so the holder can be bound again, and updateCards swaps
 * only the card list. Each scroll or tap callback looks up its event by name in the last bound
 * events and posts it to itemEvents.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.util.getRecommendationStyleAttrs
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.RecommendationsCarouselLayoutBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.postTrackedEvent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserScrolledToEnd
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserStartedScroll
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserTap
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class RecommendationsCarouselViewHolder(
    private val binding: RecommendationsCarouselLayoutBinding,
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds only the scroll subscriptions made in bind; the tap listener from init is not added
     * here.
     */
    private val disposables = CompositeDisposable()

    /**
     * Stays null until the first bind, and every callback does nothing while it is null.
     */
    private var trackedEvents: List<TrackedEvent>? = null

    init {
        binding.recommendationsCarousel.addItemDecoration(RecommendationsCarouselItemDecoration())
        // Registered once for the life of the holder, so unbind does not remove it.
        binding.recommendationsCarousel.doOnUserTap(binding.root.context) { onCarouselTap(it.toInt()) }

        binding.recommendationsCarousel.adapter =
            RecommendationItemAdapter(navigator)
    }

    fun bind(carousel: RecommendationsCarouselViewModel) {
        trackedEvents = carousel.trackedEvents

        // New subscriptions are added on every bind, so unbind has to run before the next bind or
        // each scroll event fires more than once.
        disposables.add(binding.recommendationsCarousel.doOnUserScrolledToEnd(this::onScrolledToEnd))
        disposables.add(binding.recommendationsCarousel.doOnUserStartedScroll(this::onScrollStarted))

        val attrs = this.binding.root.context.getRecommendationStyleAttrs()

        // If the theme does not set the attribute, the colour falls back to the default resource.
        val backgroundColour = attrs.getColor(
                R.styleable.RecommendationCarouselLayout_recommendationCarouselBackgroundColor,
                ContextCompat.getColor(binding.root.context, R.color.default_recommendations_background_colour)
        )

        this.binding.root.setBackgroundColor(backgroundColour)

        // If the theme sets no title appearance, the default style is used.
        this.binding.recommendationsCarouselTitle.setTextAppearance(
                attrs,
                R.styleable.RecommendationCarouselLayout_recommendationCarouselTitleTextAppearance,
                R.style.DefaultRecommendationTitleTextAppearance)

        binding.recommendationsCarouselTitle.text = carousel.title

        (binding.recommendationsCarousel.adapter as RecommendationItemAdapter).apply {
            setItems(carousel.cards)
        }
    }

    fun unbind() {
        // clear rather than dispose, so later binds can still add subscriptions to the same
        // container.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    /**
     * Used for payload updates; it replaces the cards without restyling or registering listeners
     * again.
     */
    fun updateCards(cards: List<Diffable>) {
        (binding.recommendationsCarousel.adapter as RecommendationItemAdapter).apply {
            setItems(cards)
        }
    }

    private fun onScrollStarted() {
        // Only the first event named "scroll_start" is posted; if there is none, nothing is
        // posted.
        trackedEvents?.firstOrNull { it.event == "scroll_start" }?.let {
            it.postTrackedEvent(itemEvents)
        }
    }

    private fun onScrolledToEnd() {
        trackedEvents?.firstOrNull { it.event == "scroll_reached_end" }?.let {
            it.postTrackedEvent(itemEvents)
        }
    }

    private fun onCarouselTap(position: Int) {
        trackedEvents?.firstOrNull { it.event == "carousel_tap" }?.let {
            it.postTrackedEvent(itemEvents)
        }
    }
}
