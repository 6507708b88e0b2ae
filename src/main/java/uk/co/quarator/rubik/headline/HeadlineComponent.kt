/*
 * A headline cell view that inflates its layout into itself, styles each text view from the theme
 * and hands rendering to a presenter. The presenter is built with cellView, a private adapter that
 * turns HeadlineCellView calls into text, visibility and image updates on the bound views, along
 * with the system clock. Property initializers and the init block run in declaration order, so
 * binding exists before cellView wraps it and before init applies the text appearances. Callers
 * pass each model to render, which forwards it to the presenter.
 */
package uk.co.quarator.rubik.headline

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.cell.headline.R
import uk.co.quarator.rubik.plugin.cell.headline.databinding.RubikHeadlineLayoutBinding
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.rubiktime.CurrentTime

class HeadlineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.headlineLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr), Component<HeadlineCellViewModel> {
    /**
     * Inflated with this view as parent, so the layout's views become children of the component
     * itself.
     */
    private val binding = RubikHeadlineLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val imageLoader = GlideImageLoader(context)

    private val cellView: HeadlineCellViewImpl = HeadlineCellViewImpl(binding, imageLoader)
    /**
     * Declared after cellView so the presenter receives an adapter that is already built; it is
     * also given the system clock.
     */
    private val presenter = HeadlineCellPresenter(cellView, CurrentTime.System)

    init {
        // Width fills the parent and height wraps the content; set here so a component created in
        // code, as the adapter delegate does, has layout params before it is attached.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        applyTitleTextAppearance()
        applyAuthorTextAppearance()
        applyBylineTextAppearance()
        applyLinkTextAppearance()
        applyTimestampTextAppearance()
    }

    /**
     * Passes a null attribute set, so values come from the theme's headlineLayoutStyle or, failing
     * that, the HeadlineLayout style, and not from XML attributes given to the constructor; the
     * caller must recycle the returned array.
     */
    private fun getHeadlineStyle(context: Context): TypedArray {
        return context.theme.obtainStyledAttributes(null, R.styleable.HeadlineLayout, R.attr.headlineLayoutStyle, R.style.HeadlineLayout)
    }

    private fun applyAuthorTextAppearance() {
        val typedArray = getHeadlineStyle(context)
        binding.headlineAuthor.setTextAppearance(
            typedArray,
            R.styleable.HeadlineLayout_headlineAuthorTextAppearance,
            R.style.HeadlineTextAppearance_DefaultAuthorText
        )
        // Recycled right after use; each apply method obtains its own array because a recycled one
        // must not be read again.
        typedArray.recycle()
    }

    private fun applyBylineTextAppearance() {
        val typedArray = getHeadlineStyle(context)
        binding.headlineByline.setTextAppearance(
            typedArray,
            R.styleable.HeadlineLayout_headlineBylineTextAppearance,
            R.style.HeadlineTextAppearance_DefaultBylineText
        )
        typedArray.recycle()
    }

    private fun applyLinkTextAppearance() {
        val typedArray = getHeadlineStyle(context)
        binding.headlineLink.setTextAppearance(
            typedArray,
            R.styleable.HeadlineLayout_headlineLinkTextAppearance,
            R.style.HeadlineTextAppearance_DefaultLinkText
        )
        typedArray.recycle()
    }

    private fun applyTimestampTextAppearance() {
        val typedArray = getHeadlineStyle(context)
        binding.headlineTimestamp.setTextAppearance(
            typedArray,
            R.styleable.HeadlineLayout_headlineTimestampTextAppearance,
            R.style.HeadlineTextAppearance_DefaultTimestampText
        )
        typedArray.recycle()
    }

    private fun applyTitleTextAppearance() {
        val typedArray = getHeadlineStyle(context)
        binding.headlineTitle.setTextAppearance(
            typedArray,
            R.styleable.HeadlineLayout_headlineTitleTextAppearance,
            R.style.HeadlineTextAppearance_DefaultTitleText
        )
        typedArray.recycle()
    }

    /**
     * Adapter between the presenter's HeadlineCellView calls and the bound views; each setter
     * writes straight to one view, and null text leaves that view empty.
     */
    private class HeadlineCellViewImpl(val binding: RubikHeadlineLayoutBinding, val imageLoader: GlideImageLoader) : HeadlineCellView {
        override fun setTitle(title: String?) {
            binding.headlineTitle.text = title
        }

        override fun setByline(byline: String?) {
            binding.headlineByline.text = byline
        }

        override fun setAuthorName(authorName: String?) {
            binding.headlineAuthor.text = authorName
        }
        override fun loadImage(url: String) {
            imageLoader.loadImage(binding.headlineAuthorImage, url, ColorResLoadState(binding.root.context, R.color.rubik_bbc_stone_light))
        }

        override fun setImageVisibility(visibility: Int) {
            // setImageResource(0) drops the current drawable, so a component reused for another
            // headline does not show the old picture if the image is later made visible again.
            if (visibility != View.VISIBLE) {
                binding.headlineAuthorImage.setImageResource(0)
            }
            binding.headlineAuthorImage.visibility = visibility
        }
        override fun setTimestamp(timestamp: String?) {
            binding.headlineTimestamp.text = timestamp
        }

        override fun setLink(link: String?) {
            binding.headlineLink.text = link
        }

        override fun setTitleVisibility(visibility: Int) {
            binding.headlineTitle.visibility = visibility
        }

        override fun setBylineVisibility(visibility: Int) {
            binding.headlineByline.visibility = visibility
        }

        override fun setAuthorVisibility(visibility: Int) {
            binding.headlineAuthor.visibility = visibility
        }

        override fun setTimestampVisibility(visibility: Int) {
            binding.headlineTimestamp.visibility = visibility
        }

        override fun setLinkVisibility(visibility: Int) {
            binding.headlineLink.visibility = visibility
        }
    }

    override fun render(model: HeadlineCellViewModel) {
        presenter.render(model)
    }
}
