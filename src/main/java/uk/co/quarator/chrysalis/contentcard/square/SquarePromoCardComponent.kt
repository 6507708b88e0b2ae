/*
 * Renders a SquarePromoCardViewModel into the square card layout, which is inflated once per view
 * and reused for every model bound to it. Every render writes each field, and hides or clears
 * whatever the model lacks, so a recycled card shows nothing from its previous model.
 */
package uk.co.quarator.chrysalis.contentcard.square

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.SquarePromoCardBinding
import uk.co.quarator.chrysalis.plugin.cell.utils.loadImage
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.visibleWhen
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * Square top-stories card: image, title, timestamp and at most one of the breaking, live and
 * media badges (in that order of precedence).
 */
class SquarePromoCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), Component<SquarePromoCardViewModel> {

    private val binding = SquarePromoCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * One loader per card, reused across renders.
     */
    private val imageLoader = GlideImageLoader(context)

    override fun render(model: SquarePromoCardViewModel) = with(binding) {
        title.text = model.title
        // Uses the system clock directly, unlike the highlighted presenter; null means the time
        // could not be formatted and the timestamp is hidden.
        val timestamp = model.lastUpdated.toTimestamp(CurrentTime.System)
        timeStamp.text = timestamp
        timeStamp.visibility = visibleWhen(timestamp != null)
        // Without an image the drawable is cleared, so a recycled card does not show the previous
        // picture.
        model.image?.let { squarePromoCardImage.loadImage(it, model.imageSizingMethod, imageLoader) }
            ?: squarePromoCardImage.setImageDrawable(null)
        squarePromoCardImage.contentDescription = model.image?.contentDescription

        breakingBadge.root.visibility = visibleWhen(model.breakingBadge != null)
        breakingBadge.breakingText.text = model.breakingBadge?.text
        // Example: with breaking null and live set, live shows; with breaking also set, only
        // breaking shows.
        val live = model.breakingBadge == null && model.liveBadge != null
        livePulseBadge.root.visibility = visibleWhen(live)
        livePulseBadge.liveTitle.text = model.liveBadge?.text
        // Media shows only when neither breaking nor live shows; with all three badges set, only
        // breaking is visible.
        val media = model.mediaBadge.takeIf { model.breakingBadge == null && !live }
        mediaBadgeGroup.visibility = visibleWhen(media != null)
        // Text, description and icon are written only when the media badge shows; when it is
        // hidden, the group stays gone with its old values.
        media?.let {
            mediaBadgeText.text = it.text
            mediaBadgeText.contentDescription = it.accessibleDuration
            mediaBadgeIcon.setImageResource(it.iconResId)
        }
        // Gives the with block a Unit value to match render's return type.
        Unit
    }

}
