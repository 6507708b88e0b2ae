/*
 * Renders a headline cell as a ConstraintLayout: on construction it inflates its child views once
 * and styles each text view and the topic chip from theme attributes. After that, a caller working
 * through ChrysalisHeadlineLayoutView fills in text, toggles visibility and wires the topic click.
 * The author image URL is sized from the image view's width, so loading waits for the next layout
 * pass when that width is still zero. The shared separator is hidden whenever read time or
 * last-updated is hidden.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipDrawable
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.databinding.ChrysalisHeadlineLayoutBinding
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.image.transform
import uk.co.quarator.rubik.plugin.util.setTextIfNot

class ChrysalisHeadlineLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.headlineLayoutStyle
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    ChrysalisHeadlineLayoutView {

    @JvmField
    val binding: ChrysalisHeadlineLayoutBinding

    init {
        // Inflating with this as the root attaches the children, so bind(this) on the next line
        // can find them; swapping the order would make binding fail.
        inflate(context, R.layout.chrysalis_headline_layout, this)
        binding = ChrysalisHeadlineLayoutBinding.bind(this)

        // Values resolve from the XML attributes first, then the style named by defStyleAttr in
        // the theme, then R.style.ChrysalisHeadlineLayout.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ChrysalisHeadlineLayout,
            defStyleAttr,
            R.style.ChrysalisHeadlineLayout
        )
        // The cell fills its parent's width and wraps its content's height.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each call below pairs one styleable index with a default text appearance style for one
        // child view.
        binding.headlineTitle.setTextAppearance(
            typedArray,
            R.styleable.ChrysalisHeadlineLayout_headlineChrysalisTitleTextAppearance,
            R.style.ChrysalisHeadlineTextAppearance_DefaultTitleText
        )

        binding.headlineReadTime.setTextAppearance(
            typedArray,
            R.styleable.ChrysalisHeadlineLayout_headlineChrysalisReadTimeTextAppearance,
            R.style.ChrysalisHeadlineTextAppearance_DefaultReadTimeText
        )

        binding.headlineUpdated.setTextAppearance(
            typedArray,
            R.styleable.ChrysalisHeadlineLayout_headlineChrysalisUpdatedTextAppearance,
            R.style.ChrysalisHeadlineTextAppearance_DefaultTimestampText
        )

        binding.headlineAuthor.setTextAppearance(
            typedArray,
            R.styleable.ChrysalisHeadlineLayout_headlineChrysalisAuthorTextAppearance,
            R.style.ChrysalisHeadlineTextAppearance_DefaultAuthorText
        )

        binding.headlineByline.setTextAppearance(
            typedArray,
            R.styleable.ChrysalisHeadlineLayout_headlineChrysalisBylineTextAppearance,
            R.style.ChrysalisHeadlineTextAppearance_DefaultBylineText
        )

        binding.headlineTopic.setTextAppearance(
            typedArray,
            R.styleable.ChrysalisHeadlineLayout_headlineChrysalisLinkTextAppearance,
            R.style.ChrysalisHeadlineTextAppearance_DefaultLinkText
        )

        binding.headlineSeparator.setTextAppearance(
            typedArray,
            R.styleable.ChrysalisHeadlineLayout_headlineChrysalisSeparatorAppearance,
            R.style.ChrysalisHeadlineTextAppearance_DefaultSeparator
        )

        // The chip drawable is built from the style that the chip appearance attribute names, or
        // R.style.ChrysalisHeadlineChipAppearance when the attribute is absent, and headlineTopic
        // takes it through setChipDrawable.
        ChipDrawable.createFromAttributes(context, null, 0, typedArray.getResourceId(
            R.styleable.ChrysalisHeadlineLayout_headlineChrysalisChipAppearance,
            R.style.ChrysalisHeadlineChipAppearance
        )
        ).also { it: ChipDrawable ->
            binding.headlineTopic.setChipDrawable(it)
        }

        // Recycling must come after every read above, because the TypedArray cannot be used once
        // released.
        typedArray.recycle()
    }

    /**
     * The URL is transformed with view.width, so a zero width would request the wrong size. When
     * imageLoader is null, the safe call skips loading entirely. While loading, the view shows the
     * R.color.rubik_bbc_stone_light placeholder, and the image is cropped to a circle.
     */
    fun loadAuthorImage(
        view: ImageView,
        url: String,
        sizingMethod: ImageSizingMethod,
        imageLoader: ImageLoader?
    ) {
        val imageUrl = url.transform(view.width, sizingMethod)
        imageLoader?.loadImage(
            view,
            imageUrl,
            ColorResLoadState(view.context, R.color.rubik_bbc_stone_light),
            ImageLoader.Crop.Circle
        )
    }

    override fun setAuthor(author: String) {
        binding.headlineAuthor.setTextIfNot(author)
    }

    override fun setAuthorGone() {
        binding.headlineAuthor.hide()
    }

    override fun setAuthorImage(
        url: String,
        imageTransformer: ImageTransformer,
        sizingMethod: ImageSizingMethod,
        imageLoader: ImageLoader?
    ) {
        // The image URL depends on the view width, so wait for layout if it is not measured yet
        if (binding.headlineAuthorImage.width == 0) {
            // The listener is registered on this layout rather than on the image view. It removes
            // itself on its first callback, so it loads exactly once. Two calls made before layout
            // register two listeners and produce two loads.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    loadAuthorImage(binding.headlineAuthorImage, url, sizingMethod, imageLoader)
                }
            })
        } else {
            // A width that is already measured lets the image load immediately.
            loadAuthorImage(binding.headlineAuthorImage, url, sizingMethod, imageLoader)
        }
    }

    override fun setAuthorImageGone() {
        binding.headlineAuthorImage.hide()
    }

    override fun setAuthorImageVisible() {
        binding.headlineAuthorImage.show()
    }

    override fun setAuthorVisible() {
        binding.headlineAuthor.show()
    }

    override fun setByline(byline: String) {
        binding.headlineByline.setTextIfNot(byline)
    }

    override fun setBylineGone() {
        binding.headlineByline.hide()
    }

    override fun setBylineVisible() {
        binding.headlineByline.show()
    }

    /**
     * This replaces any earlier topic listener with a no-op, so taps on the chip do nothing.
     */
    override fun setEmptyTopicClick() {
        binding.headlineTopic.setOnClickListener { }
    }

    override fun setLastUpdated(lastUpdated: String) {
        // The string resource headline_updated is formatted with lastUpdated as its argument. Text
        // is only reassigned when the result differs from what is shown.
        val message = context.getString(R.string.headline_updated, lastUpdated)
        if (binding.headlineUpdated.text != message) {
            binding.headlineUpdated.text = message
        }
    }

    override fun setLastUpdatedGone() {
        // Hiding the timestamp also hides the separator next to it.
        binding.headlineUpdated.hide()
        binding.headlineSeparator.hide()
    }

    override fun setLastUpdatedVisible() {
        binding.headlineUpdated.show()
    }

    override fun setReadTime(readTime: String) {
        binding.headlineReadTime.setTextIfNot(readTime)
    }

    override fun setReadTimeGone() {
        // The separator is hidden here too, so losing either read time or last-updated removes it.
        binding.headlineReadTime.hide()
        binding.headlineSeparator.hide()
    }

    override fun setReadTimeVisible() {
        binding.headlineReadTime.show()
    }

    override fun setTitle(title: String) {
        binding.headlineTitle.setTextIfNot(title)
    }

    override fun setTopicClick(navigator: Navigator, clickIntent: PluginItemEvent.ItemClickEvent) {
        // Each call replaces the previous listener; navigator and clickIntent are captured for the
        // click.
        binding.headlineTopic.setOnClickListener {
            navigateOnTopicClick(navigator, clickIntent, it)
        }
    }

    override fun setTopicGone() {
        binding.headlineTopic.hide()
    }

    override fun setTopicText(topic: String) {
        binding.headlineTopic.text = topic
    }

    override fun setTopicVisible() {
        binding.headlineTopic.show()
    }

    /**
     * Passes the captured event straight to the navigator.
     */
    private fun navigateOnTopicClick(navigator: Navigator, event: PluginItemEvent.ItemClickEvent, view: View) {
        navigator.navigateTo(event)
    }
}
