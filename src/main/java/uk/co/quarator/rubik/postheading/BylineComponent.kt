/*
 * A ConstraintLayout that inflates the byline layout into itself and shows a name, a function text
 * and an image. render hands the model to a presenter, which sets each part's visibility and
 * content through the private binder. The binder writes text and visibility straight to the bound
 * views and loads the image with Glide. When an image URL must be sized to the view's width and
 * the view has not been laid out yet, the binder waits for the next layout change before loading.
 */
package uk.co.quarator.rubik.postheading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.screenDensity
import uk.co.quarator.rubik.plugin.util.StaticImageTransformer
import uk.co.quarator.rubik.postheading.databinding.ViewBylineBinding

class BylineComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageLoader = GlideImageLoader(context)

    /**
     * Attaches the inflated views to this layout, and must be declared before the binder because
     * property initializers run in order and the binder keeps this binding.
     */
    private val binding = ViewBylineBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The screen density is passed on to the URL transformer together with the measured width.
     */
    private val view = BylineViewBinder(binding, imageLoader, BylineImageLoadState(context), screenDensity)

    private val presenter = BylinePresenter(view)

    fun render(model: BylineViewModel) {
        presenter.render(model)
    }

    private class BylineViewBinder(
            private val binding: ViewBylineBinding,
            private val imageLoader: GlideImageLoader,
            private val imageLoadState: BylineImageLoadState,
            private val densityDpi: Int
    ) : BylineView {
        override fun setFunction(function: String) {
            binding.bylineFunction.text = function
        }

        override fun setFunctionVisibility(visibility: Int) {
            binding.bylineFunction.visibility = visibility
        }

        /**
         * Holds at most one deferred load, so that a newer setImage call can cancel an older one
         * that is still waiting.
         */
        private var pendingLayoutListener: View.OnLayoutChangeListener? = null

        override fun setImage(image: Image, supportedWidths: List<Int>?) {
            // Drops any earlier deferred load; without this, a stale image could load after the
            // layout and replace the newer one.
            pendingLayoutListener?.let { binding.bylineImage.removeOnLayoutChangeListener(it) }
            pendingLayoutListener = null
            // A width-sized URL needs the measured width, so wait for the first layout pass.
            if (image.expectsWidth && !binding.bylineImage.isLaidOut) {
                val listener = object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself and clears the field before retrying, so it
                        // runs once. By then the view has been laid out, so the retry goes on to
                        // load.
                        v.removeOnLayoutChangeListener(this)
                        pendingLayoutListener = null
                        setImage(image, supportedWidths)
                    }
                }
                pendingLayoutListener = listener
                binding.bylineImage.addOnLayoutChangeListener(listener)
                // Nothing is loaded now; the listener makes the call later.
                return
            }
            // Only width-sized images are transformed; for example, when expectsWidth is false the
            // URL is passed to the loader unchanged.
            val url = if (image.expectsWidth) {
                transformUrl(image.url, supportedWidths)
            } else {
                image.url
            }

            imageLoader.loadImage(
                    binding.bylineImage,
                    url,
                    imageLoadState,
                    ImageLoader.Crop.from(image.circular)
            )
        }

        override fun setImageVisibility(visibility: Int) {
            binding.bylineImage.visibility = visibility
        }

        override fun setName(name: String) {
            binding.bylineName.text = name
        }

        override fun setNameVisibility(visibility: Int) {
            binding.bylineName.visibility = visibility
        }

        /**
         * Reads the current measured width, which is why setImage waits for layout before calling
         * this.
         */
        private fun transformUrl(url: String, supportedWidths: List<Int>?): String {
            return StaticImageTransformer.transform(
                url,
                binding.bylineImage.width,
                supportedWidths,
                densityDpi
            )
        }
    }
}
