/*
 * Shows a horizontal promo card as a ConstraintLayout: it inflates its layout into itself, styles
 * the child views from theme and XML attributes, and then hands all content decisions to a
 * presenter. The presenter is built in init around a ViewDelegate that wraps the binding and the
 * resolved placeholder drawable. On each render the presenter receives the Glide image loader, the
 * system clock and a fresh DurationParser, and drives the delegate's show, hide and set methods.
 * Click listeners bypass the presenter and are attached straight to the bound views.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import kotlin.jvm.JvmOverloads
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.hierarchicalcollection.R
import uk.co.quarator.rubik.hierarchicalcollection.databinding.RubikHcHorizontalPromoLayoutBinding
import uk.co.quarator.rubik.hierarchicalcollection.util.loadImage
import uk.co.quarator.rubik.hierarchicalcollection.util.toDp
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser

class HierarchicalCollectionHorizontalPromoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.hierarchicalCollectionHorizontalPromoLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr),
    Component<HierarchicalCollectionHorizontalPromoViewModel> {
    /**
     * attachToRoot is true, so the inflated children become children of this view; the property is
     * declared above init because init styles these views.
     */
    private val binding = RubikHcHorizontalPromoLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Assigned in init only after the placeholder has been resolved, so render and unbind must not
     * run before construction finishes.
     */
    private lateinit var presenter: HierarchicalCollectionHorizontalPromoPresenter
    private val clock = CurrentTime.System
    private val imageLoader = GlideImageLoader(context)
    /**
     * A var because init replaces this default when the style supplies its own placeholder
     * drawable.
     */
    private var placeholderDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.bbc_placeholder_image)

    init {
        // Values resolve from the XML attrs first, then the theme attribute, then the fallback
        // style resource.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HierarchicalCollectionHorizontalPromoLayout,
            R.attr.hierarchicalCollectionHorizontalPromoLayoutStyle,
            R.style.HierarchicalCollectionHorizontalPromoLayout
        ).apply {
            // A null result leaves the bundled default placeholder in place.
            getDrawable(
                R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoPlaceholder
            )?.let {
                placeholderDrawable = it
            }
            // The delegate captures the drawable reference at this point, so changing
            // placeholderDrawable later would not reach it.
            presenter = HierarchicalCollectionHorizontalPromoPresenter(
                ViewDelegate(context, binding, placeholderDrawable)
            )

            // Inside apply this resolves to the view's own layoutParams, because TypedArray has no
            // such property: full parent width, height wrapped to content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // When the attribute is unset, the tint falls back to Color.TRANSPARENT.
            binding.livePulse.imageTintList = ColorStateList.valueOf(
                getColor(
                    R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoPLivePulseAndTextColor,
                    Color.TRANSPARENT
                )
            )

            // Each text view gets the typed array, the attribute index and a default style to fall
            // back on.
            binding.liveText.setTextAppearance(
                this,
                R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoLiveTextAppearance,
                R.style.DefaultHCHorizontalPromoLiveTextAppearance
            )

            binding.breakingBadge.setTextAppearance(
                this,
                R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoBreakingTextAppearance,
                R.style.DefaultHCHorizontalPromoBreakingTextAppearance
            )

            binding.pageTypeIndicator.imageTintList = ColorStateList.valueOf(
                getColor(
                    R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoPageTypeIndicatorAppearance,
                    Color.TRANSPARENT
                )
            )

            binding.title.setTextAppearance(
                this,
                R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoTitleAppearance,
                R.style.DefaultHorizontalPromoTitleAppearance
            )

            binding.topicContainer.timestamp.setTextAppearance(
                this,
                R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoTimestampAppearance,
                R.style.DefaultHorizontalPromoTimestampAppearance
            )

            binding.topicContainer.topicLink.setTextAppearance(
                this,
                R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoTopicAppearance,
                R.style.DefaultHorizontalPromoTopicAppearance
            )

            binding.duration.setTextAppearance(
                this,
                R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoPageDurationAppearance,
                R.style.DefaultHorizontalPromoDurationAppearance
            )

            // The indicator container defaults to white when no colour is themed.
            binding.pageTypeIndicatorContainer.setBackgroundColor(
                getColor(
                    R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoPageTypeIndicatorContainerColor,
                    Color.WHITE
                )
            )

            // Resources.ID_NULL is 0, and setBackgroundResource(0) removes any background rather
            // than failing.
            binding.horizontalPromoContainer.setBackgroundResource(
                getResourceId(
                    R.styleable.HierarchicalCollectionHorizontalPromoLayout_HCHorizontalPromoContainerBackground,
                    Resources.ID_NULL
                )
            )

            // Must stay last: the TypedArray cannot be read once recycled.
            recycle()
        }
    }

    /**
     * The listener sits on the root of the whole card, and each call replaces the previous one.
     */
    fun clickEvents(listener: () -> Unit) {
        binding.root.setOnClickListener { listener.invoke() }
    }

    /**
     * setOnClickListener also makes the link clickable again, undoing the delegate's
     * clearListener.
     */
    fun topicClickEvents(listener: () -> Unit) {
        binding.topicContainer.topicLink.setOnClickListener { listener.invoke() }
    }

    fun unbind() {
        presenter.unbind()
    }

    override fun render(model: HierarchicalCollectionHorizontalPromoViewModel) {
        // A new DurationParser is created on every render.
        presenter.render(model, imageLoader, clock, DurationParser(context))
    }

    /**
     * A passive view for the presenter: each method only maps a presenter call onto bound views or
     * resources and makes no content decisions of its own.
     */
    class ViewDelegate(
        val context: Context,
        val binding: RubikHcHorizontalPromoLayoutBinding,
        val promoImagePlaceholder: Drawable?
    ) : HierarchicalCollectionHorizontalPromoView {
        override fun hideTimestamp() {
            binding.topicContainer.timestamp.hide()
        }

        override fun showTimestamp() {
            binding.topicContainer.timestamp.show()
        }

        override fun hideDivider() {
            binding.topicContainer.divider.hide()
        }

        override fun showDivider() {
            binding.topicContainer.divider.show()
        }

        override fun setTimestampText(text: String) {
            binding.topicContainer.timestamp.text = text
        }

        override fun setTimestampContentDescription(text: String) {
            binding.topicContainer.timestamp.contentDescription = text
        }

        override fun setTopic(text: String) {
            binding.topicContainer.topicLink.text = text
        }

        override fun setTopicContentDescription(text: String) {
            // Wraps the topic in a formatted string resource, so accessibility services read a
            // label rather than the bare topic.
            binding.topicContainer.topicLink.contentDescription =
                context.getString(R.string.topic_content_description, text)
        }

        /**
         * Both steps are needed: a null listener alone does not reset isClickable, so the link
         * would still react to touches.
         */
        override fun clearListener() {
            with(binding.topicContainer.topicLink) {
                setOnClickListener(null)
                this.isClickable = false
            }
        }

        override fun hideTopic() {
            binding.topicContainer.topicLink.hide()
        }

        override fun showTopic() {
            binding.topicContainer.topicLink.show()
        }

        override fun setImage(image: Image, imageLoader: ImageLoader) {
            // Both conditions are checked because a view that was laid out earlier but has a
            // pending layout may still change size.
            if (binding.image.isLaidOut && !binding.image.isLayoutRequested) {
                binding.image.loadImage(
                    image,
                    image.source.sizingMethod,
                    imageLoader,
                    promoImagePlaceholder
                )
            } else {
                // Defer loading until the view has been laid out and its size is known
                binding.image.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removing itself first makes the load run once, on the first layout pass;
                        // otherwise every later layout change would reload the image.
                        view.removeOnLayoutChangeListener(this)
                        binding.image.loadImage(
                            image,
                            image.source.sizingMethod,
                            imageLoader,
                            promoImagePlaceholder
                        )
                    }
                })
            }
        }

        override fun clearImage() {
            // Resource id 0 clears the current drawable without loading anything.
            binding.image.setImageResource(0)
        }

        override fun setPlaceholderImage() {
            // Shows the same drawable the image loader is given as its placeholder.
            binding.image.setImageDrawable(promoImagePlaceholder)
        }

        override fun setTitle(text: String) {
            binding.title.text = text
        }

        override fun hideDuration() {
            binding.duration.hide()
        }

        /**
         * text is what is displayed, while durationText only feeds the spoken content description.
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
         * The icon and its container are shown together, matching hideMediaType, which hides both.
         */
        override fun setupAudioPageType() {
            binding.pageTypeIndicator.apply {
                show()
                setImageResource(R.drawable.gel_listen)
                contentDescription = context.getString(R.string.audio_content_description)
            }
            binding.pageTypeIndicatorContainer.show()
        }

        override fun setupVideoPageType() {
            binding.pageTypeIndicator.apply {
                show()
                setImageResource(R.drawable.gel_play)
                contentDescription = context.getString(R.string.video_content_description)
            }
            binding.pageTypeIndicatorContainer.show()
        }

        override fun hideMediaType() {
            binding.pageTypeIndicator.hide()
            binding.pageTypeIndicatorContainer.hide()
        }

        /**
         * The pulse icon and the label are toggled as a pair; hideLivePulse hides both.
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

        /**
         * Showing the badge and setting its text happen together; hideBreaking only hides it and
         * leaves the old text.
         */
        override fun showBreaking(text: String) {
            binding.breakingBadge.show()
            binding.breakingBadge.text = text
        }

        override fun hideBreaking() {
            binding.breakingBadge.hide()
        }

        /**
         * The padding is read from one of two integer resources and converted with toDp; for
         * example, true selects bottom_padding and false selects default_promo_bottom_padding.
         */
        override fun setBottomPadding(shouldAddPadding: Boolean) {
            val padding: Int = (if (shouldAddPadding) {
                context.resources.getInteger(R.integer.bottom_padding)
            } else {
                context.resources.getInteger(R.integer.default_promo_bottom_padding)
            }).toDp(context)

            // updatePadding changes only the bottom edge and keeps the title's other paddings.
            binding.title.updatePadding(bottom = padding)
        }
    }
}
