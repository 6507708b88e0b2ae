/*
 * Shows one image cell (the image, a caption and a badge) laid out by the inflated binding inside
 * this ConstraintLayout. Construction styles the caption, badge and padding from theme attributes.
 * After that, render hands each ImageCellViewModel to an ImageCellPresenter built on the nested
 * ViewDelegate, which applies the model to the views. ViewDelegate changes the image's dimension
 * ratio when the model needs a different one. It starts the Glide load only after layout, through
 * the loadImage extension, which itself waits for a non-zero width. unbind forwards to the same
 * presenter.
 */
package uk.co.quarator.rubik.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.image.databinding.RubikImageLayoutBinding
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component

class ImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.imageLayoutStyle
) : ConstraintLayout(context, attrs, defStyle), Component<ImageCellViewModel> {
    /**
     * The two-argument ViewBinding inflate adds the layout's views straight into this component,
     * so binding.root is this ConstraintLayout and the casts in applyDimensionRatio hold.
     */
    private val binding = RubikImageLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val imageLoader = GlideImageLoader(context)

    internal val viewDelegate =
        ViewDelegate(binding, imageLoader)

    private val presenter = ImageCellPresenter(viewDelegate)

    /**
     * Runs once per instance; the presenter cannot reach these private helpers, so render calls
     * never reapply the theme values.
     */
    init {
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        applyDefaultPadding()
        applyCaptionTextAppearance()
        applyBadgeTextAppearance()
        readBadgeVisibility()
        applyCaptionBackground()
    }

    override fun render(model: ImageCellViewModel) {
        presenter.render(model)
    }

    internal class ViewDelegate(
        val binding: RubikImageLayoutBinding,
        val imageLoader: GlideImageLoader
    ) :
        ImageCellView {
        override fun setupPhotoTapListener() {
        }

        val imageItem = binding.imageItem

        /**
         * Clones the constraints of every child of the root, changes only the image_item ratio and
         * writes the set back, leaving all other constraints as they were.
         */
        private fun applyDimensionRatio(dimensionRatio: String) {
            ConstraintSet()
                .apply {
                    clone(binding.root as ConstraintLayout)
                    setDimensionRatio(R.id.image_item, dimensionRatio)
                    applyTo(binding.root as ConstraintLayout)
                }
        }

        override fun setImage(
            image: Image,
            imageSizingMethod: ImageSizingMethod,
            model: ImageCellViewModel
        ) {
            val dimensionRatio = dimensionRatio(model)
            // Skipping an unchanged ratio avoids rewriting the whole constraint set on every
            // render.
            if (dimensionRatio != dimensionRatio(imageItem)) {
                applyDimensionRatio(dimensionRatio)
            }

            // Load only once the view has been measured, otherwise wait for the next layout pass
            if (this.imageItem.isLaidOut && !this.imageItem.isLayoutRequested) {
                imageLoader.loadImage(image, imageSizingMethod, getImageItemView(this))
            } else {
                // The listener removes itself before loading, so only the first layout after this
                // call starts a load; without the removal every later layout would reload the
                // image.
                this.imageItem.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        imageLoader.loadImage(image, imageSizingMethod, getImageItemView(this@ViewDelegate))
                    }
                })
            }
        }

        override fun clearImage() {
            // Resource id 0 sets no drawable, leaving the ImageView empty.
            this.imageItem.setImageResource(0)
        }

        override fun hideCaption() {
            binding.imageItemCaption.isVisible = false
        }

        override fun showCaption() {
            binding.imageItemCaption.isVisible = true
        }

        override fun setCaptionText(caption: String?) {
            binding.imageItemCaption.text = caption
        }

        override fun setBadgeText(badge: ContentCardBadge) {
            binding.imageItemBadge.text = badge.text
        }

        override fun setBadgeVisibility(badgeVisibility: ContentCardBadge) {
            binding.imageItemBadge.visibility = badgeVisibility.visibility
        }

        override fun setAltText(altText: String?) {
            binding.imageItem.contentDescription = altText
            // Exactly one of image and caption is marked important for accessibility: the image
            // when it has a description, otherwise the caption; for example, null alt text leaves
            // the caption as the element read out.
            if (altText != null) {
                binding.imageItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.imageItemCaption.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                binding.imageItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.imageItemCaption.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }

        companion object {
            internal fun getImageItemView(delegate: ViewDelegate) = delegate.imageItem
        }
    }

    fun unbind() {
        presenter.unbind()
    }

    /**
     * Passes a null AttributeSet, so values come only from the theme's imageLayoutStyle or the
     * ImageLayout style, not from XML attributes given to the constructor; each caller must
     * recycle the returned array.
     */
    private fun getImageLayoutAttributes(context: Context) =
        context.theme.obtainStyledAttributes(null, R.styleable.ImageLayout, R.attr.imageLayoutStyle, R.style.ImageLayout)

    private fun applyCaptionTextAppearance() {
        val imageLayoutAttributes = getImageLayoutAttributes(context)
        binding.imageItemCaption.setTextAppearance(imageLayoutAttributes, R.styleable.ImageLayout_imageCaptionTextAppearance, R.style.ImageTextAppearance_DefaultCaptionText)
        imageLayoutAttributes.recycle()
    }

    private fun applyBadgeTextAppearance() {
        val imageLayoutAttributes = getImageLayoutAttributes(context)
        binding.imageItemBadge.setTextAppearance(imageLayoutAttributes, R.styleable.ImageLayout_imageBadgeTextAppearance, R.style.ImageTextAppearance_DefaultBadgeText)
        imageLayoutAttributes.recycle()
    }

    private fun applyDefaultPadding() {
        // Only the bottom padding is set and the other sides are zeroed; getDimension returns
        // pixels as a float, and toInt drops the fraction.
        setPadding(0, 0, 0, resources.getDimension(R.dimen.rubik_view_padding_bottom).toInt())
    }

    private fun readBadgeVisibility() {
        val imageLayoutAttributes = getImageLayoutAttributes(context)
        imageLayoutAttributes.getInt(R.styleable.ImageLayout_imageBadgeVisibility, 8)
        imageLayoutAttributes.recycle()
    }

    private fun applyCaptionBackground() {
        val imageLayoutAttributes = getImageLayoutAttributes(context)
        // Without this attribute the caption keeps whatever background the inflated layout gave
        // it.
        if (imageLayoutAttributes.hasValue(R.styleable.ImageLayout_imageCaptionBackgroundColour)) {
            val resourceId = imageLayoutAttributes.getResourceId(R.styleable.ImageLayout_imageCaptionBackgroundColour, 0)
            val imageCaptionBackgroundColor = resourceId
            binding.imageItemCaption.setBackgroundResource(imageCaptionBackgroundColor)
        }
        imageLayoutAttributes.recycle()
    }
}
