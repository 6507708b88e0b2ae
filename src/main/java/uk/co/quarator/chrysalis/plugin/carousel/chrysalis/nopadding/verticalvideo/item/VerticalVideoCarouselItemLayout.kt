/*
 * Builds one vertical-video carousel card from an inflated binding and implements
 * VerticalVideoItemView, so a presenter can drive it by calls alone. The init block reads styled
 * attributes once to set the title and badge text appearances and to build a rounded, filled
 * background for the bottom badge. Each later call touches only the child views it names. Image
 * loading needs an ImageLoader supplied through setImageLoader before loadImage runs; until then
 * the image is left as it was.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.VerticalVideoCarouselItemBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.loadImage
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.util.setTextIfNot

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so code creating the view
 * with only a Context still resolves the verticalVideoCarouselLayoutStyle theme attribute.
 */
internal class VerticalVideoCarouselItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.verticalVideoCarouselLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr), VerticalVideoItemView {
    private val binding = VerticalVideoCarouselItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until setImageLoader is called, and nothing in this class sets it.
     */
    private var imageLoader: ImageLoader? = null

    init {
        // The value is looked up in the XML attributes, then the theme attribute, then the
        // VerticalVideoCarouselLayout style; it stays readable only until recycle below.
        var typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalVideoCarouselLayout,
            defStyleAttr,
            R.style.VerticalVideoCarouselLayout
        )

        binding.vvCarouselItemTitle.setTextAppearance(
            typedArray,
            R.styleable.VerticalVideoCarouselLayout_verticalVideoCarouselItemTitleTextAppearance,
            R.style.VerticalVideoItemTitleTextAppearance
        )

        binding.vvCarouselItemContentCardBadgeText.setTextAppearance(
            typedArray,
            R.styleable.VerticalVideoCarouselLayout_verticalVideoCarouselItemBottomBadgeTitleTextAppearance,
            R.style.VerticalVideoItemBottomBadgeTextAppearance
        )

        // Falls back to white when neither the theme nor the style gives the badge colour.
        val badgeBackgroundColor =
            typedArray.getColor(R.styleable.VerticalVideoCarouselLayout_verticalVideoCarouselItemMediaBadgeBackgroundColor, Color.WHITE)
        // All four corners get the same absolute radius taken from vv_carousel_item_corner_radius.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(AbsoluteCornerSize(resources.getDimension(R.dimen.vv_carousel_item_corner_radius)))
            .build()

        val drawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(badgeBackgroundColor)
        }
        binding.vvCarouselItemBadge.background = drawable

        // Recycled only after every read, because a recycled TypedArray must not be used again.
        typedArray.recycle()
    }

    /**
     * Icon, background and text are hidden together, so no part of the badge stays visible on its
     * own.
     */
    override fun hideBottomBadge() {
        binding.vvCarouselItemBadgeIcon.hide()
        binding.vvCarouselItemBadge.hide()
        binding.vvCarouselItemContentCardBadgeText.hide()
    }

    override fun hideBottomBadgeText() {
        binding.vvCarouselItemContentCardBadgeText.hide()
    }

    override fun hideLiveBadge() {
        binding.vvCarouselItemLiveBadge.hide()
    }

    override fun hideOrderedBadge() {
        binding.vvCarouselItemOrderedBadge.hide()
    }

    /**
     * The field is copied to a local so the null check and the call see the same value; when it is
     * null the card only logs and keeps its current image.
     */
    override fun loadImage(image: Image) {
        val imageLoader = this.imageLoader

        if (imageLoader != null) {
            binding.vvCarouselItemImage.loadImage(image, imageLoader)
        } else {
            Timber.d("Image loader was null. Did you forget to call setImageLoader() ?")
        }
    }

    /**
     * Puts the fixed placeholder drawable back, so a card for an item with no image does not keep
     * the image it last showed.
     */
    override fun resetImage() {
        binding.vvCarouselItemImage.apply {
            setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_bbc_svg_spaced_vv)
            )
        }
    }

    override fun setBottomBadgeIcon(icon: Int) {
        binding.vvCarouselItemBadgeIcon.setImageResource(icon)
    }

    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    override fun setTitle(title: String) {
        binding.vvCarouselItemTitle.text = title
    }

    override fun showBottomBadge() {
        binding.vvCarouselItemBadgeIcon.show()
        binding.vvCarouselItemBadge.show()
        binding.vvCarouselItemContentCardBadgeText.show()
    }

    /**
     * Sets text and accessibility description but not visibility, so the text shows only if
     * showBottomBadge made it visible first.
     */
    override fun showBottomBadgeText(text: String, contentDescription: String) {
        binding.vvCarouselItemContentCardBadgeText.setTextIfNot(text)
        binding.vvCarouselItemContentCardBadgeText.contentDescription = contentDescription
    }

    /**
     * The badge is made visible before its text is set.
     */
    override fun showLiveBadge(title: String) {
        binding.vvCarouselItemLiveBadge.show()
        binding.vvCarouselItemLiveBadge.setTextIfNot(title)
    }

    override fun showOrderedBadge(text: String) {
        binding.vvCarouselItemOrderedBadge.show()
        binding.vvCarouselItemOrderedBadge.setTextIfNot(text)
    }
}
