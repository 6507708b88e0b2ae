/*
 * Horizontal Android view that inflates its own byline layout and renders a
 * ContributorBylineViewModel through ContributorBylinePresenter. The presenter makes the
 * decisions, and the private ViewDelegate turns them into text, visibility, margin and listener
 * changes on the binding. Image loading waits until the image view has been laid out. Callers
 * render, attach a show-more click listener and call unbind before reuse, which drops both the
 * listener and the drawable.
 */
package uk.co.quarator.rubik.byline.contributorbyline

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.byline.contributorbyline.utils.loadImage
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.plugin.cell.byline.R
import uk.co.quarator.rubik.plugin.cell.byline.databinding.RubikHorizontalBylineLayoutBinding
import uk.co.quarator.rubik.plugin.component.Component

class HorizontalContributorBylineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    Component<ContributorBylineViewModel> {

    /**
     * One loader per component instance, passed to the delegate for every image load.
     */
    private val imageLoader = GlideImageLoader(context)
    private val binding =
        RubikHorizontalBylineLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val imagePlaceholder = ContextCompat.getDrawable(context, R.drawable.bbc_placeholder_square)
    /**
     * Declared after binding, loader and placeholder because property initializers run in order
     * and the delegate needs all three; the presenter must come after it.
     */
    private val viewDelegate = ViewDelegate(binding, imageLoader, imagePlaceholder)
    private val presenter = ContributorBylinePresenter(viewDelegate)

    init {
        // Full-width, wrap-content params are set at construction, so the byline spans its
        // container unless a parent later assigns its own.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }
    fun setShowMoreClickEvent(clickEventListener: () -> Unit) {
        presenter.setShowMorePresenterClickEvent(clickEventListener)
    }

    fun unbind() {
        presenter.unbind()
    }

    /**
     * Delegates entirely to the presenter; rendering a recycled component again overwrites the
     * text, image and show-more state.
     */
    override fun render(model: ContributorBylineViewModel) = presenter.render(model)

    private class ViewDelegate(
        private val binding: RubikHorizontalBylineLayoutBinding,
        private val imageLoader: GlideImageLoader,
        private val imagePlaceholder: Drawable?
    ) : ContributorBylineView {
        override fun setName(name: String) {
            binding.contributorName.text = name
        }

        override fun setRole(role: String) {
            binding.contributorRole.text = role
        }

        // Reset margin start of the name and role to 0 where the image is hidden
        private fun resetTextMarginStart() {
            with(binding.contributorName) {
                (this.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
                // Assigning the same params back is what applies the changed margin, since
                // setLayoutParams requests a new layout and mutating the object alone does not.
                this.layoutParams = this.layoutParams
            }
            with(binding.contributorRole) {
                (this.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
                this.layoutParams = this.layoutParams
            }
        }

        override fun hideImage() {
            // Margins are zeroed first so that name and role sit flush at the start once the image
            // is gone.
            resetTextMarginStart()
            binding.contributorImage.visibility = View.GONE
        }

        // Does nothing in the horizontal layout
        override fun makeImageInvisible() {
        }

        override fun showImage() {
            binding.contributorImage.visibility = View.VISIBLE
        }

        override fun setImage(image: Image) {
            with(binding.contributorImage) {

                // If view has already been laid out, load the image straight away
                if (isLaidOut && !isLayoutRequested) {
                    loadImage(
                        binding.contributorImage,
                        image,
                        image.source.sizingMethod,
                        imageLoader,
                        imagePlaceholder
                    )
                } else {
                    // Otherwise the load waits for the next layout pass. The listener removes
                    // itself on its first call, so it triggers a single load even if the layout
                    // changes again.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            loadImage(
                                binding.contributorImage,
                                image,
                                image.source.sizingMethod,
                                imageLoader,
                                imagePlaceholder
                            )
                        }
                    })
                }
            }
        }

        override fun clearImage() {
            // Resource id 0 clears the drawable, so a recycled row does not show the previous
            // contributor's image.
            binding.contributorImage.setImageResource(0)
        }

        override fun hideImageBackdrop() {
            binding.contributorImageBackdrop.visibility = View.GONE
        }

        // Does nothing in the horizontal layout
        override fun makeImageBackdropInvisible() {
        }

        override fun showImageBackdrop() {
            binding.contributorImageBackdrop.visibility = View.VISIBLE
        }

        override fun hideShowMore() {
            binding.contributorShowMoreContainer.visibility = View.GONE
            // The spacer and the show-more container swap visibility, so exactly one of them pads
            // the bottom of the row.
            binding.contributorBottomSpacing.visibility = View.VISIBLE
        }

        override fun showShowMore(name: String) {
            binding.contributorShowMoreContainer.visibility = View.VISIBLE
            // Clickability is restored here because clearClickListeners turns it off on unbind.
            binding.contributorShowMoreContainer.isClickable = true
            binding.contributorBottomSpacing.visibility = View.GONE
        }

        override fun setShowMoreViewClickEvent(clickEventListener: () -> Unit) {
            // Wraps the lambda in a click listener. A later call replaces it, and
            // clearClickListeners removes it.
            binding.contributorShowMoreContainer.setOnClickListener {
                clickEventListener()
            }
        }

        override fun clearClickListeners() {
            // Passing null does not reset clickability, so it is switched off explicitly.
            binding.contributorShowMoreContainer.setOnClickListener(null)
            binding.contributorShowMoreContainer.isClickable = false
        }
    }
}
