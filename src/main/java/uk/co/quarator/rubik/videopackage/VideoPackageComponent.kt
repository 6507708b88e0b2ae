/*
 * A promo card view for a video package: it inflates a themed layout into itself, passes text
 * fields to a presenter through BindingCellView, and cycles image URLs between two image views
 * using an ImageTransitionHandler. Call render before setImageLoader, because render stores the
 * image holders that setImageLoader turns into sized URLs. The transition handler's running state
 * follows window attachment: it starts on attach and stops on detach. Building a new handler
 * always stops the old one first.
 */
package uk.co.quarator.rubik.videopackage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import uk.co.quarator.rubik.imageloader.ImageSwitcherLoader
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.applyTheme
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.videopackage.databinding.RubikItemVideoPackagePromoCardBinding

class VideoPackageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.videoPackageLayoutStyle
) : FrameLayout(context, attrs, defStyle), Component<VideoPackageCellViewModel> {

    /**
     * Inflating through this themed context lets the card layout pick up the VideoPackage theme,
     * whatever the host's theme is.
     */
    private val themedContext = context.applyTheme(
        R.style.RubikTheme_VideoPackage
    )
    /**
     * With attachToParent set to true, the inflated root is added straight into this FrameLayout.
     */
    private val binding = RubikItemVideoPackagePromoCardBinding.inflate(
        LayoutInflater.from(themedContext),
        this,
        true
    )

    private val cellView = BindingCellView(binding)
    private var imageTransitionHandler: ImageTransitionHandler? = null
    private val presenter = VideoPackageCellPresenter(cellView)
    private var imageHolders: List<ImageHolder>? = null
    /**
     * This is a pixel width that getImageUri receives when choosing image URLs. It is set once in
     * init.
     */
    var imageViewSize: Int = 0

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This reads the inflated root's context, which is the themed context.
        imageViewSize = computeImageWidth(binding.root.context)
    }

    // 44% of the screen width, or 350 when no context is available
    private fun computeImageWidth(context: Context?): Int {
        // For example, a width of 1080 px gives 1080 * 44 / 100 = 475, because integer division
        // drops the .2.
        val deviceWidth = context?.resources?.displayMetrics?.widthPixels ?: return 350
        return (deviceWidth * 44) / 100
    }

    private fun createTransitionHandler(imageLoader: ImageSwitcherLoader, urls: List<String>) {
        // Stopping the previous handler first means a rebind never leaves two handlers cycling the
        // same image views.
        imageTransitionHandler?.stop()
        imageTransitionHandler = ImageTransitionHandler(
            binding.videoPackageImage,
            binding.videoPackageImage2,
            imageLoader,
            urls
        )
        // If the view is not attached yet, onAttachedToWindow starts the handler later.
        if (isAttachedToWindow) {
            imageTransitionHandler?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        imageTransitionHandler?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        imageTransitionHandler?.stop()
    }

    fun setImageLoader(imageLoader: ImageSwitcherLoader) {
        // If render has not run yet, this does nothing and no handler is created.
        imageHolders?.let { imageHolders ->
            val imageUrls = imageHolders.map { it.getImageUri(imageViewSize) }
            createTransitionHandler(imageLoader, imageUrls)
        }
    }

    override fun render(model: VideoPackageCellViewModel) {
        // The holders are kept so that a later setImageLoader call can build URLs from them.
        imageHolders = model.imageHolders
        presenter.render(model)
    }

    companion object

    class BindingCellView(private val binding: RubikItemVideoPackagePromoCardBinding) :
        VideoPackageCellView {

        override fun setCountText(count: Int) {
            binding.videoPackageCount.text =
                binding.root.context.getString(R.string.rubik_videos_of_the_count, count)
        }

        override fun setInfoText(lastUpdated: LastUpdated) {
            val timestamp = lastUpdated.toTimestamp(CurrentTime.System)
            // A null or empty timestamp hides the info line instead of showing blank text.
            if (timestamp.isNullOrEmpty()) {
                binding.videoPackageInfo.visibility = View.GONE
            } else {
                binding.videoPackageInfo.visibility = View.VISIBLE
                binding.videoPackageInfo.text = timestamp
            }
        }
    }
}
