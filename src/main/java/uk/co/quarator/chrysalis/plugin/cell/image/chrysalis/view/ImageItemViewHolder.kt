/*
 * Binds one image cell: bind hands the model to ImageItemPresenter, which calls back through the
 * ImageItemView methods here to set the caption, badge, alt text, click target and image. The
 * holder owns the view writes and the navigator, and the presenter is created once with the holder
 * and reused for every bind.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.databinding.ImageItemLayoutBinding
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model.ImageCellViewModel
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.image.transform

/**
 * Shows one image with its optional caption and copyright badge; a tap navigates to the image's
 * click event.
 */
class ImageItemViewHolder(
    private val binding: ImageItemLayoutBinding,
    private val navigator: Navigator
) : RecyclerView.ViewHolder(binding.root), ImageItemView {

    private val presenter = ImageItemPresenter(this)

    fun bind(model: ImageCellViewModel) = presenter.bind(model)

    /**
     * Each call replaces the previous listener, so a reused holder navigates to the event from the
     * last setClick.
     */
    override fun setClick(intent: PluginItemEvent.ItemClickEvent) =
        binding.imageItem.setOnClickListener { navigator.navigateTo(intent) }

    override fun setCaptionText(text: String?) {
        binding.imageItemCaption.text = text
    }

    override fun setBadgeVisibility(visibility: Int) {
        binding.imageItemBadge.visibility = visibility
    }

    override fun setBadgeText(badgeText: String) {
        binding.imageItemBadge.text = badgeText
    }

    override fun hideCaption() {
        binding.imageItemCaption.visibility = View.GONE
    }

    override fun showCaption() {
        binding.imageItemCaption.visibility = View.VISIBLE
    }

    override fun setAltText(altText: String?) {
        binding.imageItem.contentDescription = altText
    }

    /**
     * The ratio is written into the existing ConstraintLayout params, and other param types skip
     * it. Loading waits for layout because the URL is transformed for the view's width, which is 0
     * until the view has been laid out.
     */
    override fun loadImage(url: String, sizingMethod: ImageSizingMethod, dimensionRatio: String) {
        (binding.imageItem.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = dimensionRatio
        binding.imageItem.doOnLayout {
            Glide.with(it).load(url.transform(it.width, sizingMethod)).into(binding.imageItem)
        }
    }
}
