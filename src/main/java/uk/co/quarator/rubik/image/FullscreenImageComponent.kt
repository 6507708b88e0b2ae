/*
 * Displays one image full screen with a caption overlay, as a component rendered from an
 * ImageCellViewModel. The frame inflates its binding, builds a Glide-backed loader and a
 * ViewDelegate over both, and hands the delegate to an ImageCellPresenter; render and unbind pass
 * straight to the presenter, which drives the delegate through ImageCellView. Caption text, text
 * colour and background come from themed styleable attributes at construction. Before loading, the
 * delegate matches the image's dimension ratio to the model and defers the load until the image
 * view is laid out.
 */
package uk.co.quarator.rubik.image

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.image.databinding.RubikItemFullscreenImageBinding
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.plugin.component.Component

class FullscreenImageComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.fullscreenImageLayoutStyle
) : FrameLayout(
    context,
    attrs,
    defStyle
), Component<ImageCellViewModel>{

    private val binding = RubikItemFullscreenImageBinding.inflate(LayoutInflater.from(context), this, true)

    private val imageLoader = uk.co.quarator.rubik.imageloader.GlideImageLoader(context)

    // Property initializers run top to bottom, so binding and imageLoader must be declared before
    // this and the presenter after it.
    private val viewDelegate = ViewDelegate(binding, imageLoader)

    private val presenter = ImageCellPresenter(viewDelegate)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        applyCaptionText()
        applyCaptionTextColor()
        applyCaptionBackground()
    }

    // Passes null instead of the constructor's attrs, so values come only from the theme's
    // fullscreenImageLayoutStyle or the FullScreenImageLayout default style; every call returns a
    // fresh TypedArray that the caller must recycle, as each apply method does after reading one
    // value.
    fun Context.readCaptionAttributes(): TypedArray = theme.obtainStyledAttributes(null, R.styleable.FullScreenImageLayout, R.attr.fullscreenImageLayoutStyle, R.style.FullScreenImageLayout)

    // Falls back to Color.TRANSPARENT when the style sets no background colour;
    // applyCaptionTextColor uses the same fallback for the text.
    fun applyCaptionBackground() {
        context.readCaptionAttributes().run {
            binding.rubikGalleryCaption.setBackgroundColor(getColor(R.styleable.FullScreenImageLayout_fullScreenImageCaptionBackgroundColor, Color.TRANSPARENT))
            recycle()
        }
    }

    fun applyCaptionText() {
        context.readCaptionAttributes().run {
            binding.rubikGalleryCaption.text = getText(R.styleable.FullScreenImageLayout_fullScreenImageCaptionText)
            recycle()
        }
    }

    fun applyCaptionTextColor() {
        context.readCaptionAttributes().run {
            binding.rubikGalleryCaption.setTextColor(getColor(R.styleable.FullScreenImageLayout_fullScreenImageCaptionTextColor, Color.TRANSPARENT))
            recycle()
        }
    }

    fun unbind() {
        presenter.unbind()
    }

    override fun render(model: ImageCellViewModel) = presenter.render(model)

    // Not an inner class, so it reaches the views only through the binding; the presenter works
    // through this ImageCellView and never touches the views itself.
    class ViewDelegate(private val binding: RubikItemFullscreenImageBinding, val imageLoader: GlideImageLoader) : ImageCellView {

        private val imageView: AppCompatImageView = binding.rubikGalleryImage

        // Each tap on the photo toggles the caption with a fade.
        override fun setupPhotoTapListener() {
            binding.rubikGalleryImage.setOnPhotoTapListener { _, _, _ -> toggleCaptionVisibility() }
        }

        // fades the caption out when visible, otherwise fades it in
        fun toggleCaptionVisibility() {
            // Any state other than VISIBLE, including INVISIBLE, counts as hidden and fades in.
            if (binding.rubikGalleryCaption.visibility == View.VISIBLE) {
                val animationOut = AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_out)
                binding.rubikGalleryCaption.startAnimation(animationOut)
                binding.rubikGalleryCaption.visibility = View.GONE
            } else {
                val animationIn = AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_in)
                binding.rubikGalleryCaption.startAnimation(animationIn)
                binding.rubikGalleryCaption.visibility = View.VISIBLE
            }
        }

        // Clones the root's current constraints, changes only the image's ratio and applies them
        // back, leaving every other constraint as it was; the string uses ConstraintLayout's ratio
        // form such as "16:9".
        fun applyDimensionRatio(dimensionRatio: String) {
            ConstraintSet().run {
                binding.root.let { root ->
                    clone(root)
                    setDimensionRatio(R.id.rubik_gallery_image, dimensionRatio)
                    applyTo(root)
                }
            }
        }

        override fun setImage(img: Image, imageSizingMethod: ImageSizingMethod, model: ImageCellViewModel) {
            // set the image view ratio
            // to prevent images stretching to fill the aspect ratio of the parent container
            val modelRatio = dimensionRatio(model)
            val imageViewRatio = dimensionRatio(imageView)

            // Skips rebuilding and reapplying the constraint set when the image view already has
            // the model's ratio.
            if(modelRatio != imageViewRatio) {
                applyDimensionRatio(modelRatio)
            }

            // Loads at once only when the view has finished a layout and has none pending, so the
            // loader sees its final size; otherwise the load waits for the next layout pass.
            if (imageView.isLaidOut && !imageView.isLayoutRequested) {
                imageLoader.loadImage(img, imageSizingMethod, imageView)
            } else {
                // wait for layout to know image dimensions
                imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing itself first makes the listener one-shot, so later layouts do
                        // not reload the image.
                        v.removeOnLayoutChangeListener(this)
                        imageLoader.loadImage(img, imageSizingMethod, imageView)
                    }
                })
            }
        }

        override fun clearImage() {
            // Resource id 0 clears the current drawable.
            imageView.setImageResource(0)
        }

        override fun setAltText(altText: String?) {
            // Null or empty alt text leaves any earlier content description in place rather than
            // clearing it.
            if (!altText.isNullOrEmpty()) {
                imageView.contentDescription = altText
            }
        }

        override fun setCaptionText(caption: String?) {
            binding.rubikGalleryCaption.run {
                // The caption doubles as its own content description; a null caption empties both.
                text = caption
                contentDescription = caption
            }
        }

        override fun hideCaption() {
            binding.rubikGalleryCaption.visibility = View.GONE
        }

        override fun showCaption() {
            binding.rubikGalleryCaption.visibility = View.VISIBLE
        }

        override fun setBadgeVisibility(badgeVisibility: ContentCardBadge) {
            // No-op: this view shows no badge.
        }

        override fun setBadgeText(badge: ContentCardBadge) {
            // No-op: this view shows no badge.
        }
    }
}
