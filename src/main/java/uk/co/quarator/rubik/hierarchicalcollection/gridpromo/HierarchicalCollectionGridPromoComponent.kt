/*
 * A ConstraintLayout that inflates the grid promo layout into itself, styles its child views from
 * theme attributes, and hands model rendering to a presenter. The constructor reads one
 * styled-attribute array, picks the placeholder drawable, builds the presenter around a
 * ViewDelegate wrapping the binding, then applies tints, text appearances and backgrounds before
 * recycling the array. render passes each model to the presenter along with the Glide loader, the
 * system clock and a new DurationParser. ViewDelegate implements the view interface the presenter
 * is built on, turning its show, hide and set calls into changes on the bound views.
 */
package uk.co.quarator.rubik.hierarchicalcollection.gridpromo

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.hierarchicalcollection.R
import uk.co.quarator.rubik.hierarchicalcollection.databinding.RubikHcGridPromoLayoutBinding
import uk.co.quarator.rubik.hierarchicalcollection.util.LivePulseView
import uk.co.quarator.rubik.hierarchicalcollection.util.loadImage
import uk.co.quarator.rubik.hierarchicalcollection.util.toDp
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser

class HierarchicalCollectionGridPromoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.hierarchicalCollectionGridPromoLayoutStyle
) : ConstraintLayout(context, attrs, defStyle), Component<HierarchicalCollectionGridPromoViewModel> {

    /**
     * One loader is created per view and passed to the presenter on every render.
     */
    private val imageLoader = GlideImageLoader(context)

    /**
     * Inflating with attachToParent true adds the layout's children directly to this
     * ConstraintLayout. Property initialisers run in declaration order before init, so binding
     * already exists when init reads it.
     */
    private val binding = RubikHcGridPromoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val currentTime = CurrentTime.System

    /**
     * The resource drawable is the default. init may replace it with a themed drawable, which is
     * why this is a var.
     */
    private var placeholderImage: Drawable? = ContextCompat.getDrawable(context, R.drawable.bbc_placeholder_image)

    /**
     * Assigned once in init, after the placeholder has been settled.
     */
    private var presenter: HierarchicalCollectionGridPromoPresenter

    init {
        // Values resolve from the XML attributes first, then the style named by the theme
        // attribute, then the default style resource. The array must be recycled once the last
        // value has been read.
        val themedContext =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.HierarchicalCollectionGridPromoLayout,
                R.attr.hierarchicalCollectionGridPromoLayoutStyle,
                R.style.HierarchicalCollectionGridPromoLayout
            )

        // The placeholder is replaced only when the attribute resolves to a drawable. This has to
        // happen before the presenter is built, because ViewDelegate captures whatever drawable it
        // is given at construction.
        themedContext.getDrawable(R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoImagePlaceholder)?.let {
            placeholderImage = it
        }

        presenter = HierarchicalCollectionGridPromoPresenter(
            ViewDelegate(
                context,
                binding,
                placeholderImage
            )
        )

        // Width fills the parent and height wraps the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // If the theme does not set this colour, the tint falls back to Color.TRANSPARENT.
        binding.livePulse.imageTintList =
            ColorStateList.valueOf(
                themedContext.getColor(
                    R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoLivePulseAndTextColor,
                    Color.TRANSPARENT
                )
            )
        // Each text view takes its appearance from its matching attribute, with the passed default
        // style as the fallback.
        binding.liveText.setTextAppearance(
            themedContext,
            R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoLiveTextAppearance,
            R.style.DefaultHCGridPromoLiveTextAppearance
        )
        binding.breakingBadge.setTextAppearance(
            themedContext,
            R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoBreakingTextAppearance,
            R.style.DefaultHCGridPromoBreakingTextAppearance
        )
        binding.pageTypeIndicator.imageTintList =
            ColorStateList.valueOf(
                themedContext.getColor(
                    R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoPageTypeIndicatorAppearance,
                    Color.TRANSPARENT
                )
            )
        binding.gridPromoTitle.setTextAppearance(
            themedContext,
            R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoTitleAppearance,
            R.style.DefaultGridPromoTitleAppearance
        )
        binding.topicContainer.timestamp.setTextAppearance(
            themedContext,
            R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoTimestampAppearance,
            R.style.DefaultGridPromoTimestampAppearance
        )
        binding.topicContainer.topicLink.setTextAppearance(
            themedContext,
            R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoTopicAppearance,
            R.style.DefaultGridPromoTopicAppearance
        )
        binding.duration.setTextAppearance(
            themedContext,
            R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoPageDurationAppearance,
            R.style.DefaultGridPromoDurationAppearance
        )

        // The indicator container background defaults to white when the attribute is missing.
        binding.pageTypeIndicatorContainer
            .setBackgroundColor(
                themedContext.getColor(
                    R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoPageTypeIndicatorContainerColor,
                    Color.WHITE
                )
            )
        // A missing attribute yields resource id 0, and setBackgroundResource(0) removes the
        // container background.
        binding.gridPromoContainer
            .setBackgroundResource(
                themedContext.getResourceId(
                    R.styleable.HierarchicalCollectionGridPromoLayout_HCGridPromoContainerBackground,
                    0
                )
            )

        // This must stay the last use of themedContext. A recycled TypedArray cannot be read
        // again.
        themedContext.recycle()
    }

    /**
     * The listener covers taps anywhere on the root. The topic link has its own listener, which
     * consumes taps on that link.
     */
    fun clickEvents(listener: () -> Unit) {
        binding.root.setOnClickListener { listener.invoke() }
    }

    fun topicClickEvents(listener: () -> Unit) {
        binding.topicContainer.topicLink.setOnClickListener { listener.invoke() }
    }

    /**
     * Forwards to the presenter so it can release what render set up.
     */
    fun unbind() {
        presenter.unbind()
    }

    /**
     * A fresh DurationParser is created with the current context on every render.
     */
    override fun render(model: HierarchicalCollectionGridPromoViewModel) {
        presenter.render(
            model,
            imageLoader,
            currentTime,
            DurationParser(context)
        )
    }

    /**
     * Holds the binding, the context for string and integer resources, and the placeholder as it
     * was when the presenter was built.
     */
    class ViewDelegate(
        private val context: Context,
        private val binding: RubikHcGridPromoLayoutBinding,
        private val placeholderImage: Drawable?
    ) : HierarchicalCollectionGridPromoView {
        /**
         * The icon and its container are shown together; hideMediaType hides both.
         */
        override fun setupVideoPageType() {
            binding.pageTypeIndicator.apply {
                show()
                setImageResource(R.drawable.gel_play)
                contentDescription = context.getString(R.string.video_content_description)
            }
            binding.pageTypeIndicatorContainer.show()
        }

        override fun setupAudioPageType() {
            binding.pageTypeIndicator.apply {
                show()
                setImageResource(R.drawable.gel_listen)
                contentDescription = context.getString(R.string.audio_content_description)
            }
            binding.pageTypeIndicatorContainer.show()
        }

        /**
         * The visible text and the spoken description are separate. The description wraps
         * durationText in a formatted string resource.
         */
        override fun setupMediaTypeDuration(text: String, durationText: String) {
            binding.duration.show()
            binding.duration.text = text
            binding.duration.contentDescription = context.getString(
                R.string.promo_duration_content_description,
                durationText
            )
        }

        /**
         * The bottom padding is an integer resource chosen by the flag and passed through toDp.
         * Left, top and right padding keep their current values.
         */
        override fun setBottomPadding(shouldAddPadding: Boolean) {
            val bottomPadding = if (shouldAddPadding) context.resources
                .getInteger(R.integer.bottom_padding) else context.resources
                .getInteger(R.integer.default_promo_bottom_padding)
            binding.gridPromoTitle.setPadding(
                binding.gridPromoTitle.paddingLeft,
                binding.gridPromoTitle.paddingTop,
                binding.gridPromoTitle.paddingRight,
                toDp(bottomPadding, context)
            )
        }

        /**
         * This sets the top padding of the outer container, not the title, and leaves the other
         * three sides unchanged.
         */
        override fun setTopPadding(shouldAddPadding: Boolean) {
            val topPadding = if (shouldAddPadding) context.resources
                .getInteger(R.integer.top_padding) else context.resources
                .getInteger(R.integer.default_promo_top_padding)
            binding.gridPromoContainer.setPadding(
                binding.gridPromoContainer.paddingLeft,
                toDp(topPadding, context),
                binding.gridPromoContainer.paddingRight,
                binding.gridPromoContainer.paddingBottom
            )
        }

        override fun setTitle(text: String) {
            binding.gridPromoTitle.text = text
        }

        /**
         * The pulse icon and its label are always shown or hidden together.
         */
        override fun showLivePulse(text: String) {
            binding.livePulse.show()
            binding.liveText.show()
            binding.liveText.text = text
        }

        override fun hideLivePulse() {
            binding.livePulse.hide()
            binding.liveText.hide()
        }

        override fun showBreaking(text: String) {
            binding.breakingBadge.show()
            binding.breakingBadge.text = text
        }

        override fun hideBreaking() {
            binding.breakingBadge.hide()
        }

        override fun setImage(image: Image, imageLoader: ImageLoader) {
            // A view that is laid out and has no pending layout request already has its final
            // size, so the image can load immediately.
            if (binding.gridPromoImageView.isLaidOut && !binding.gridPromoImageView.isLayoutRequested) {
                binding.gridPromoImageView.loadImage(
                    image,
                    image.source.sizingMethod,
                    imageLoader,
                    placeholderImage
                )
            } else {
                // Defer loading until the view has been measured
                binding.gridPromoImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // The listener removes itself first, so the image loads on the next layout
                        // change only and later layouts do not reload it.
                        view.removeOnLayoutChangeListener(this)

                        binding.gridPromoImageView.loadImage(
                            image,
                            image.source.sizingMethod,
                            imageLoader,
                            placeholderImage
                        )
                    }
                })
            }
        }

        override fun clearImage() {
            // Resource id 0 clears the drawable without putting a placeholder in its place.
            binding.gridPromoImageView.setImageResource(0)
        }

        override fun setPlaceholderImage() {
            // If no placeholder drawable was resolved, this clears the image as well.
            binding.gridPromoImageView.setImageDrawable(placeholderImage)
        }

        override fun showDivider() {
            binding.topicContainer.divider.show()
        }

        override fun hideDivider() {
            binding.topicContainer.divider.hide()
        }

        override fun setTopic(text: String) {
            binding.topicContainer.topicLink.text = text
        }

        override fun setTopicContentDescription(text: String) {
            // The topic text is wrapped in a formatted string resource for accessibility.
            binding.topicContainer.topicLink.contentDescription = context.getString(
                R.string.topic_content_description, text
            )
        }

        override fun showTopic() {
            binding.topicContainer.topicLink.show()
        }

        override fun hideTopic() {
            binding.topicContainer.topicLink.hide()
        }

        override fun setTimestampText(text: String) {
            binding.topicContainer.timestamp.text = text
        }

        override fun setTimestampContentDescription(text: String) {
            // Unlike the topic, the timestamp description is used as given, with no string
            // resource around it.
            binding.topicContainer.timestamp.contentDescription = text
        }

        override fun showTimestamp() {
            binding.topicContainer.timestamp.show()
        }

        override fun hideTimestamp() {
            binding.topicContainer.timestamp.hide()
        }

        override fun hideMediaType() {
            binding.pageTypeIndicator.hide()
            binding.pageTypeIndicatorContainer.hide()
        }

        override fun hideDuration() {
            binding.duration.hide()
        }

        override fun clearListener() {
            // Setting a click listener again through topicClickEvents makes the link clickable
            // once more, because setOnClickListener sets clickable to true.
            binding.topicContainer.topicLink.setOnClickListener(null)
            binding.topicContainer.topicLink.isClickable = false
        }
    }
}
