/*
 * A custom ConstraintLayout that shows one large promo card: it inflates its own layout, styles
 * the child views from theme attributes once at construction, and then leaves all display logic to
 * a presenter. The nested ViewDelegate wraps the binding and implements
 * HierarchicalCollectionLargePromoView, and it is the object the presenter is built with. Each
 * render call passes the model, the shared image loader, the system clock and a fresh
 * DurationParser to the presenter. Click handlers are set directly on the binding, and unbind is
 * forwarded to the presenter.
 */
package uk.co.quarator.rubik.hierarchicalcollection.largepromo

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.hierarchicalcollection.R
import uk.co.quarator.rubik.hierarchicalcollection.databinding.RubikHcLargePromoLayoutBinding
import uk.co.quarator.rubik.hierarchicalcollection.util.loadImage
import uk.co.quarator.rubik.hierarchicalcollection.util.toDp
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser

class HierarchicalCollectionLargePromoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.hierarchicalCollectionLargePromoLayoutStyle
) : ConstraintLayout(context, attrs, defStyle), Component<HierarchicalCollectionLargePromoViewModel> {

    private val imageLoader: ImageLoader = GlideImageLoader(context)
    /**
     * Passing attachToRoot = true makes the inflated layout a child of this view. Kotlin runs
     * property initializers and init blocks in declaration order, so binding and placeholderImage
     * are ready before init uses them.
     */
    private val binding = RubikHcLargePromoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The system clock is passed to the presenter on every render.
     */
    private val currentTime = CurrentTime.System
    /**
     * This holds the built-in placeholder until init may replace it with the themed one.
     * ViewDelegate captures whatever value it has when the delegate is constructed.
     */
    private var placeholderImage: Drawable? = ContextCompat.getDrawable(context, R.drawable.bbc_placeholder_image)
    private val presenter: HierarchicalCollectionLargePromoPresenter

    init {
        // Sets full-width, wrap-content sizing for instances created in code. A parent that adds
        // this view with its own LayoutParams overrides these.
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        // Values resolve first from XML attrs, then from the style that the theme attribute
        // references, then from the fallback R.style.LargePromoLayout. The TypedArray must stay
        // open until recycle() at the end of init.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LargePromoLayout,
            R.attr.hierarchicalCollectionLargePromoLayoutStyle,
            R.style.LargePromoLayout
        )

        (attributes.getDrawable(R.styleable.LargePromoLayout_largePromoImagePlaceholder))?.let {
            // The default placeholder is kept unless the attribute resolves to a drawable.
            placeholderImage = it
        }

        // The delegate is built after the placeholder override, so it sees the themed drawable.
        // Any later change to placeholderImage does not reach it.
        val viewDelegate = ViewDelegate(context, binding, placeholderImage)
        presenter = HierarchicalCollectionLargePromoPresenter(viewDelegate)
        // This color attribute tints only the pulse icon. The live text is styled separately
        // below.
        binding.livePulse.imageTintList =
            ColorStateList.valueOf(
                attributes.getColor(
                    R.styleable.LargePromoLayout_largePromoLivePulseAndTextColor,
                    0
                )
            )

        // Each text view gets its attribute index and a Default style resource to use for its
        // appearance.
        binding.liveText.setTextAppearance(
            attributes,
            R.styleable.LargePromoLayout_largePromoLiveTextAppearance,
            R.style.DefaultLargePromoLiveTextAppearance
        )
        binding.breakingBadge.setTextAppearance(
            attributes,
            R.styleable.LargePromoLayout_largePromoBreakingTextAppearance,
            R.style.DefaultLargePromoBreakingTextAppearance
        )
        binding.pageTypeIndicator.imageTintList =
            ColorStateList.valueOf(
                attributes.getColor(
                    R.styleable.LargePromoLayout_largePromoPageTypeIndicatorAppearance,
                    0
                )
            )
        binding.duration.setTextAppearance(
            attributes,
            R.styleable.LargePromoLayout_largePromoDurationAppearance,
            R.style.DefaultLargePromoDurationAppearance
        )
        binding.title.setTextAppearance(
            attributes,
            R.styleable.LargePromoLayout_largePromoTitleAppearance,
            R.style.DefaultLargePromoTitleAppearance
        )
        binding.description.setTextAppearance(
            attributes,
            R.styleable.LargePromoLayout_largePromoDescriptionAppearance,
            R.style.DefaultLargePromoDescriptionAppearance
        )
        binding.topicContainer.timestamp.setTextAppearance(
            attributes,
            R.styleable.LargePromoLayout_largePromoTimestampAppearance,
            R.style.DefaultLargePromoTimestampAppearance
        )
        binding.topicContainer.topicLink.setTextAppearance(
            attributes,
            R.styleable.LargePromoLayout_largePromoTopicAppearance,
            R.style.DefaultLargePromoTopicAppearance
        )

        // Uses white when the theme supplies no container color.
        binding.pageTypeIndicatorContainer.setBackgroundColor(
            attributes.getColor(
                R.styleable.LargePromoLayout_largePromoPageTypeIndicatorContainerColor,
                Color.WHITE
            )
        )
        // A missing attribute gives resource id 0, and setBackgroundResource(0) removes any
        // background.
        binding.largePromoContainer.setBackgroundResource(
            attributes.getResourceId(
                R.styleable.LargePromoLayout_largePromoContainerBackground,
                0
            )
        )
        // Must come after the last attribute read, because reading a recycled TypedArray is not
        // allowed.
        attributes.recycle()
    }

    /**
     * The whole card is clickable. A View keeps only one OnClickListener, so a second call
     * replaces the first.
     */
    fun clickEvents(listener: () -> Unit) {
        binding.root.setOnClickListener(listener.asClickListener())
    }

    /**
     * ViewDelegate.clearListener removes this listener and makes the link non-clickable, so it has
     * to be set again after that runs.
     */
    fun topicClickEvents(listener: () -> Unit) {
        binding.topicContainer.topicLink.setOnClickListener(listener.asClickListener())
    }

    /**
     * Adapts a Kotlin lambda to View.OnClickListener and ignores the clicked view argument.
     */
    private fun (() -> Unit).asClickListener(): View.OnClickListener {
        return View.OnClickListener { this() }
    }

    fun unbind() {
        presenter.unbind()
    }

    /**
     * A new DurationParser is created from the current context on each render.
     */
    override fun render(model: HierarchicalCollectionLargePromoViewModel) {
        presenter.render(
            model,
            imageLoader,
            currentTime,
            DurationParser(context)
        )
    }

    /**
     * Performs only view changes for the presenter. The context is kept for resources and string
     * formatting.
     */
    class ViewDelegate(private val context: Context, val binding: RubikHcLargePromoLayoutBinding, val promoImagePlaceholder: Drawable?) : HierarchicalCollectionLargePromoView {

        override fun clearImage() {
            // Resource id 0 leaves the image empty; use setPlaceholderImage to show the
            // placeholder instead.
            binding.imageview.setImageResource(0)
        }

        override fun clearListener() {
            binding.topicContainer.topicLink.setOnClickListener(null)
            // setOnClickListener(null) leaves the view clickable, so clickability is switched off
            // explicitly.
            binding.topicContainer.topicLink.isClickable = false
        }

        override fun hideBreaking() {
            binding.breakingBadge.hide()
        }

        override fun hideDescription() {
            binding.description.hide()
        }

        override fun hideDivider() {
            binding.topicContainer.divider.hide()
        }

        override fun hideDuration() {
            binding.duration.hide()
        }

        override fun hideLivePulse() {
            // The pulse icon and the live label always hide together, matching showLivePulse.
            binding.livePulse.hide()
            binding.liveText.hide()
        }

        override fun hideMediaType() {
            // Hiding the container also hides the indicator inside it. Both setup page-type
            // methods show the container again.
            binding.pageTypeIndicatorContainer.hide()
        }

        override fun hideTimestamp() {
            binding.topicContainer.timestamp.hide()
        }

        override fun hideTopic() {
            binding.topicContainer.topicLink.hide()
        }

        override fun setBottomPadding(shouldAddPadding: Boolean) {
            // The padding is chosen from two integer resources and passed through toDp before
            // being applied. Only the description's bottom padding changes.
            val bottomPadding = if (shouldAddPadding) context.resources.getInteger(R.integer.bottom_padding)
            else context.resources.getInteger(R.integer.default_promo_bottom_padding)
            binding.description.apply {
                setPadding(
                    paddingLeft, paddingTop, paddingRight,
                    bottomPadding.toDp(context)
                )
            }
        }

        override fun setDescription(text: String) {
            binding.description.text = text
        }

        override fun setImage(image: Image, imageLoader: ImageLoader) {
            with(binding.imageview) {
                // Wait for layout so the image can be sized to the view
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener is removed first so the image loads once, not on every
                            // later layout change.
                            view.removeOnLayoutChangeListener(this)
                            binding.imageview.loadImage(image, image.source.sizingMethod, imageLoader, promoImagePlaceholder)
                        }
                    })
                } else {
                    // The view is already laid out with no pending layout, so it loads straight
                    // away.
                    binding.imageview.loadImage(image, image.source.sizingMethod, imageLoader, promoImagePlaceholder)
                }
            }
        }

        override fun setPlaceholderImage() {
            // If no placeholder drawable exists, this clears the image.
            binding.imageview.setImageDrawable(promoImagePlaceholder)
        }

        override fun setTimestampContentDescription(text: String) {
            binding.topicContainer.timestamp.contentDescription = text
        }

        override fun setTimestampText(text: String) {
            binding.topicContainer.timestamp.text = text
        }

        override fun setTitle(text: String) {
            binding.title.text = text
        }

        override fun setTopPadding(shouldAddPadding: Boolean) {
            // Mirrors setBottomPadding but sets the top padding of the outer container.
            val topPadding = if (shouldAddPadding) context.resources.getInteger(R.integer.top_padding)
            else context.resources.getInteger(R.integer.default_promo_top_padding)
            binding.largePromoContainer.apply {
                setPadding(
                    paddingLeft, topPadding.toDp(context),
                    paddingRight, paddingBottom
                )
            }
        }

        override fun setTopic(text: String) {
            binding.topicContainer.topicLink.text = text
        }

        override fun setTopicContentDescription(text: String) {
            // The topic text is inserted into a string resource, so assistive tech reads more than
            // the bare topic.
            binding.topicContainer.topicLink.contentDescription = context.getString(R.string.topic_content_description, text)
        }

        override fun setupAudioPageType() {
            binding.pageTypeIndicator.apply {
                show()
                // Audio uses the listen icon. The container is shown as well because hideMediaType
                // hides only the container.
                setImageResource(R.drawable.gel_listen)
                contentDescription = context.getString(R.string.audio_content_description)
            }
            binding.pageTypeIndicatorContainer.show()
        }

        override fun setupMediaTypeDuration(text: String, durationText: String) {
            binding.duration.show()
            binding.duration.text = text
            // The visible text and the spoken description can differ: durationText appears only
            // inside the formatted content description.
            binding.duration.contentDescription = context.getString(R.string.promo_duration_content_description, durationText)
        }

        override fun setupVideoPageType() {
            binding.pageTypeIndicator.apply {
                show()
                // Video uses the play icon, otherwise the same as the audio setup.
                setImageResource(R.drawable.gel_play)
                contentDescription = context.getString(R.string.video_content_description)
            }
            binding.pageTypeIndicatorContainer.show()
        }

        override fun showBreaking(text: String) {
            binding.breakingBadge.show()
            binding.breakingBadge.text = text
        }

        override fun showDescription() {
            binding.description.show()
        }

        override fun showDivider() {
            binding.topicContainer.divider.show()
        }

        /**
         * Shows the pulse and the label together and puts the given text on the label.
         */
        override fun showLivePulse(text: String) {
            binding.livePulse.show()
            binding.liveText.show()
            binding.liveText.text = text
        }

        override fun showTimestamp() {
            binding.topicContainer.timestamp.show()
        }

        override fun showTopic() {
            binding.topicContainer.topicLink.show()
        }
    }
}
