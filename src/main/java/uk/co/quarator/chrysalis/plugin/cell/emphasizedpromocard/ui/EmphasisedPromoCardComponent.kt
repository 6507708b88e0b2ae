/*
 * A custom ConstraintLayout that inflates the emphasised story promo layout into itself and passes
 * each model it is given to a presenter. The presenter decides what the card shows and calls back
 * into the private BindingView, which turns each call into a change on one or more of the
 * binding's widgets: text, visibility, image loading or content description. The presenter and the
 * binding live as long as the component, so each render writes over the widgets left by the
 * previous one. The presenter is given the system clock.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.EmphasisedStoryPromoBinding
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate.EmphasisedPromoCardPresenter
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate.EmphasisedPromoCardView
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.chrysalis.plugin.cell.utils.formatSpeechAccessibilityDelegate
import uk.co.quarator.chrysalis.plugin.cell.utils.loadImage
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * The emphasised promo card: image, title, time ago, a top badge (ordered or live) and a bottom
 * media badge, drawn by EmphasisedPromoCardPresenter.
 */
class EmphasisedPromoCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), Component<EmphasisedPromoCardViewModel> {

    /**
     * The two-argument inflate places the layout's views under this ConstraintLayout, so they
     * become this component's own children.
     */
    private val binding = EmphasisedStoryPromoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * One presenter per component, reused for every render, and wired to the same binding that was
     * inflated above.
     */
    private val presenter = EmphasisedPromoCardPresenter(CurrentTime.System, BindingView(binding))

    /**
     * Rendering is left entirely to the presenter, which picks the order and set of view calls for
     * the model.
     */
    override fun render(model: EmphasisedPromoCardViewModel) = presenter.bind(model)

    /**
     * Adapter between the presenter's abstract view calls and the concrete widgets of one inflated
     * binding.
     */
    private class BindingView(private val binding: EmphasisedStoryPromoBinding) : EmphasisedPromoCardView {
        // One image loader per card, built from the card's own context.
        private val imageLoader = GlideImageLoader(binding.root.context)
        private val resources = binding.root.resources

        override fun setTitle(title: String) {
            binding.titleText.text = title
        }

        override fun setRead(isRead: Boolean) {
            // The visited description is applied only when the card is read.
            if (isRead) binding.titleText.formatSpeechAccessibilityDelegate(R.string.read_state_accessibility_visited)
        }

        // Shows the ordered badge with the given text through the private show helper, which sets
        // the text and then makes the view visible.
        override fun showOrderedBadge(text: String) = binding.contentCardOrderedBadge.show(text)

        override fun hideOrderedBadge() {
            binding.contentCardOrderedBadge.visibility = View.GONE
        }

        override fun showLiveBadge(title: String) = binding.emphasizedCardLiveBadge.show(title)

        override fun hideLiveBadge() {
            binding.emphasizedCardLiveBadge.visibility = View.GONE
        }

        override fun setTimeAgo(timeAgo: String) {
            binding.dateAgoText.text = timeAgo
        }

        // The content description is set before the load starts, so it is in place while the image
        // is still loading.
        override fun setImage(image: Image, imageSizingMethod: ImageSizingMethod) {
            binding.emphasizedCardImage.contentDescription = image.contentDescription
            binding.emphasizedCardImage.loadImage(image.url, imageSizingMethod, imageLoader)
        }

        // This overload shows only the badge's text view; the no-argument overload below shows the
        // whole badge container.
        override fun showBottomBadge(text: String) = binding.contentCardBadgeText.show(text)

        override fun showBottomBadge() {
            binding.contentCardBadge.visibility = View.VISIBLE
        }

        // Hides just the text and leaves the container and its icon as they are, for a badge that
        // shows only an icon.
        override fun hideBottomBadgeText() {
            binding.contentCardBadgeText.visibility = View.GONE
        }

        // The icon is a drawable resource id.
        override fun setBottomBadgeIcon(icon: Int) = binding.contentCardBadgeIcon.setImageResource(icon)

        override fun hideBottomBadge() {
            binding.contentCardBadge.visibility = View.GONE
        }

        override fun setVideoContentDescription(title: String, duration: String) {
            // The string resource is given the duration first and the title second.
            binding.topStoriesItemCard.contentDescription = resources.getString(R.string.video_card_content_description, duration, title)
        }

        override fun setAudioContentDescription(title: String, duration: String) {
            binding.topStoriesItemCard.contentDescription = resources.getString(R.string.audio_card_content_description, duration, title)
        }

        override fun resetContentDescription() {
            // Clearing matters because the card is rendered again for later models, and a media
            // description from an earlier one would otherwise stay.
            binding.topStoriesItemCard.contentDescription = null
        }

        // Private helper: sets the text first, then makes the view visible.
        private fun android.widget.TextView.show(text: String) {
            this.text = text
            visibility = View.VISIBLE
        }
    }
}
