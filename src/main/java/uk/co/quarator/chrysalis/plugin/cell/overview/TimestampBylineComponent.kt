/*
 * A ConstraintLayout that inflates the timestamp byline layout, styles its three text views from
 * theme attributes and renders TimestampBylineViewModel instances. Rendering goes to
 * TimestampBylinePresenter, which is given a private TimestampBylineView implementation that
 * writes straight to the view binding. The loader, binding and presenter are built in declaration
 * order during construction, so the binding exists before the presenter's view wraps it and before
 * the init block styles text.
 */
package uk.co.quarator.chrysalis.plugin.cell.overview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.TimestampBylineLayoutBinding
import uk.co.quarator.chrysalis.plugin.cell.utils.loadImage
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component

class TimestampBylineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.timestampBylineTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<TimestampBylineViewModel> {
    private val imageLoader: GlideImageLoader = GlideImageLoader(context)
    /**
     * With a non-null root, inflate attaches the layout to this view and returns this view, so
     * bind finds the children inside this ConstraintLayout.
     */
    private val binding = TimestampBylineLayoutBinding.bind(inflate(context, R.layout.timestamp_byline_layout, this))
    /**
     * Uses binding and imageLoader, so both must stay declared above this line because property
     * initialisers run top to bottom.
     */
    private val presenter = TimestampBylinePresenter(view = TimestampBylineBindingView(binding, imageLoader))

    init {
        // Attributes resolve from the XML attrs first, then the defStyleAttr theme attribute, then
        // DefaultTimestampBylineStyle; each text view is also given its own default appearance
        // style.
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TimestampBylineLayout,
                defStyleAttr,
                R.style.DefaultTimestampBylineStyle
        ).apply {
            binding.timestamp.setTextAppearance(
                    this,
                    R.styleable.TimestampBylineLayout_timestampBylineTimestampTextAppearance,
                    R.style.DefaultTimestampBylineReadTimeTextAppearance
            )

            binding.headlineAuthor.setTextAppearance(
                    this,
                    R.styleable.TimestampBylineLayout_timestampBylineAuthorNameTextAppearance,
                    R.style.DefaultTimestampBylineAuthorNameTextAppearance
            )

            binding.authorJobTitle.setTextAppearance(
                    this,
                    R.styleable.TimestampBylineLayout_timestampBylineAuthorJobTitleTextAppearance,
                    R.style.DefaultTimestampBylineAuthorJobTitleTextAppearance
            )
            // The TypedArray must be recycled after the last read, and nothing may read from it
            // afterwards.
            recycle()
        }
    }

    /**
     * Forwards each model to the presenter that was built with the binding view.
     */
    override fun render(model: TimestampBylineViewModel) {
        presenter.render(model)
    }

    /**
     * Adapts the TimestampBylineView contract to the views in the binding and keeps no state apart
     * from the binding and the loader.
     */
    private class TimestampBylineBindingView(
        val binding: TimestampBylineLayoutBinding,
        val imageLoader: ImageLoader?
    ) : TimestampBylineView {

        override fun setAuthorImage(url: String, sizingMethod: ImageSizingMethod) {
            binding.headlineAuthorImage.loadImage(url, sizingMethod, imageLoader)
        }

        override fun hideAuthorImage() {
            binding.headlineAuthorImage.hide()
        }

        override fun showAuthorImage() {
            binding.headlineAuthorImage.show()
        }

        override fun setAuthorName(authorName: String) {
            binding.headlineAuthor.text = authorName
        }

        override fun hideAuthorName() {
            binding.headlineAuthor.hide()
        }

        override fun showAuthorName() {
            binding.headlineAuthor.show()
        }

        override fun setAuthorJobTitle(authorJobTitle: String) {
            binding.authorJobTitle.text = authorJobTitle
        }

        override fun hideAuthorJobTitle() {
            binding.authorJobTitle.hide()
        }

        override fun showAuthorJobTitle() {
            binding.authorJobTitle.show()
        }

        /**
         * Puts the formatted time into the headline_updated string resource, so an empty
         * lastUpdated still shows the resource's surrounding text.
         */
        override fun setLastUpdated(lastUpdated: String) {
            binding.timestamp.text = binding.timestamp.context.getString(
                    R.string.headline_updated,
                    lastUpdated
            )
        }
    }
}
