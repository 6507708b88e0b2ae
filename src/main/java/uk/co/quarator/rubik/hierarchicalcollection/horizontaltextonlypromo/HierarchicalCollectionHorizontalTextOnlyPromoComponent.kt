/*
 * Builds a text-only promo row as a ConstraintLayout that inflates its own child views, styles
 * them once from theme attributes, and hands every content decision to a presenter. The nested
 * PromoViewBinder implements the view interface by showing, hiding and filling those inflated
 * views, so the presenter never touches Android widgets directly. Each render passes a model, the
 * system clock and a newly built DurationParser to the presenter. Click listeners are set straight
 * on the views, and unbind only asks the presenter to clear the topic link listener.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.hierarchicalcollection.R
import uk.co.quarator.rubik.hierarchicalcollection.databinding.RubikHcHorizontalTextOnlyPromoLayoutBinding
import uk.co.quarator.rubik.hierarchicalcollection.util.toDp
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser

class HierarchicalCollectionHorizontalTextOnlyPromoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.hierarchicalCollectionHorizontalPromoLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr), Component<HierarchicalCollectionHorizontalTextOnlyPromoViewModel> {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * component. This property is declared before init, so the binding exists when init builds the
     * presenter and PromoViewBinder around it.
     */
    private val layoutBinding: RubikHcHorizontalTextOnlyPromoLayoutBinding =
        RubikHcHorizontalTextOnlyPromoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var presenter: HierarchicalCollectionHorizontalTextOnlyPromoPresenter
    /**
     * Passed to every render as the reference time for the timestamp text.
     */
    private val clock: CurrentTime = CurrentTime.System

    init {
        // The lookup combines the XML attrs, the text-only promo style attribute and the fallback
        // style resource. Every value below is read from this array before it is recycled.
        val attributeSet: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout,
            R.attr.hierarchicalCollectionHorizontalTextOnlyPromoLayoutStyle,
            R.style.HierarchicalCollectionHorizontalTextOnlyPromoLayout
        )

        presenter = HierarchicalCollectionHorizontalTextOnlyPromoPresenter(PromoViewBinder(context, layoutBinding))

        // Fills the parent's width and wraps its height. A parent that adds this view with its own
        // params replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The colour falls back to 0, which is fully transparent, when no theme or style supplies
        // one, so the pulse icon is tinted transparent.
        layoutBinding.livePulse.imageTintList = ColorStateList.valueOf(
            attributeSet.getColor(R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoLivePulseAndTextColor, 0)
        )
        // setTextAppearance here is the plugin extension that takes the array, the attribute index
        // and a default style resource. The same pattern repeats for each text view below.
        layoutBinding.liveText.setTextAppearance(
            attributeSet,
            R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoLiveTextAppearance,
            R.style.DefaultHCHorizontalTextOnlyPromoLiveTextAppearance
        )
        layoutBinding.breakingBadge.setTextAppearance(
            attributeSet,
            R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoBreakingTextAppearance,
            R.style.DefaultHCHorizontalTextOnlyPromoBreakingTextAppearance
        )

        // Like the live pulse tint, this falls back to 0, which is transparent, when the attribute
        // is absent.
        layoutBinding.pageTypeIndicator.imageTintList = ColorStateList.valueOf(
            attributeSet.getColor(R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoPageTypeIndicatorAppearance, 0)
        )
        layoutBinding.title.setTextAppearance(
            attributeSet,
            R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoTitleAppearance,
            R.style.DefaultHorizontalTextOnlyPromoTitleAppearance
        )
        // The timestamp and topic link live inside the included topicContainer layout.
        layoutBinding.topicContainer.timestamp.setTextAppearance(
            attributeSet,
            R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoTimestampAppearance,
            R.style.DefaultHorizontalTextOnlyPromoTimestampAppearance
        )
        layoutBinding.topicContainer.topicLink.setTextAppearance(
            attributeSet,
            R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoTopicAppearance,
            R.style.DefaultHorizontalTextOnlyPromoTopicAppearance
        )

        layoutBinding.duration.setTextAppearance(
            attributeSet,
            R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoPageDurationAppearance,
            R.style.DefaultHorizontalTextOnlyPromoDurationAppearance
        )
        // Unlike the tints above, this colour falls back to white rather than 0.
        layoutBinding.pageTypeIndicatorContainer.setBackgroundColor(
            attributeSet.getColor(
                R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoPageTypeIndicatorContainerColor,
                Color.WHITE
            )
        )
        // A missing attribute yields resource id 0, and setBackgroundResource(0) removes any
        // background.
        layoutBinding.horizontalTextOnlyPromoContainer.setBackgroundResource(
            attributeSet.getResourceId(R.styleable.HierarchicalCollectionHorizontalTextOnlyPromoLayout_HCHorizontalTextOnlyPromoContainerBackground, 0)
        )

        // Must stay after every read, because the TypedArray cannot be used once it is recycled.
        attributeSet.recycle()
    }

    /**
     * The listener covers the whole promo root and is not removed by unbind.
     */
    fun clickEvents(listener: () -> Unit) {
        layoutBinding.root.setOnClickListener { listener() }
    }
    /**
     * Removed by unbind through the presenter's clearListener call, which also makes the link
     * non-clickable.
     */
    fun topicClickEvents(listener: () -> Unit) {
        layoutBinding.topicContainer.topicLink.setOnClickListener { listener() }
    }

    fun unbind() {
        presenter.unbind()
    }

    override fun render(model: HierarchicalCollectionHorizontalTextOnlyPromoViewModel) {
        // A new DurationParser is built from the current context on every render.
        presenter.render(model, clock, DurationParser(context))
    }

    /**
     * Turns presenter commands into visibility, text and accessibility changes on the inflated
     * views. It keeps no state beyond the context and the binding.
     */
    class PromoViewBinder(private val context: Context, private val binding: RubikHcHorizontalTextOnlyPromoLayoutBinding) :
        HierarchicalCollectionHorizontalTextOnlyPromoView {
        /**
         * The duration label shows the watch word instead of a time and is marked not important
         * for accessibility, so the play icon's description is what gets spoken.
         * setupMediaTypeDuration can overwrite this text afterwards.
         */
        override fun setupVideoPageType() {
            binding.pageTypeIndicator.show()
            binding.pageTypeIndicator.setImageResource(R.drawable.gel_play)
            binding.pageTypeIndicator.contentDescription = binding.pageTypeIndicator.context.getString(R.string.video_content_description)
            binding.duration.show()
            binding.duration.text = binding.duration.context.getString(R.string.watch)
            binding.duration.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        /**
         * Mirrors the video setup but uses the listen icon, the audio description and the listen
         * label.
         */
        override fun setupAudioPageType() {
            binding.pageTypeIndicator.show()
            binding.pageTypeIndicator.setImageResource(R.drawable.gel_listen)
            binding.pageTypeIndicator.contentDescription = binding.pageTypeIndicator.context.getString(R.string.audio_content_description)
            binding.duration.show()
            binding.duration.text = binding.duration.context.getString(R.string.listen)
            binding.duration.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        override fun setTitle(text: String) {
            binding.title.text = text
        }

        /**
         * Also shows the indicator container, and hideLivePulse leaves that container visible.
         */
        override fun showLivePulse(text: String) {
            binding.pageTypeIndicatorContainer.show()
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

        override fun showTopic() {
            binding.topicContainer.topicLink.show()
        }

        override fun hideTopic() {
            binding.topicContainer.topicLink.hide()
        }

        /**
         * The spoken text is the topic formatted into the topic description string, not the raw
         * topic.
         */
        override fun setTopicContentDescription(text: String) {
            binding.topicContainer.topicLink.contentDescription = context.getString(R.string.topic_content_description, text)
        }

        override fun setTopic(text: String) {
            binding.topicContainer.topicLink.text = text
        }

        override fun showTimestamp() {
            binding.topicContainer.timestamp.show()
        }

        override fun hideTimestamp() {
            binding.topicContainer.timestamp.hide()
        }

        override fun setTimestampText(text: String) {
            binding.topicContainer.timestamp.text = text
        }

        override fun setTimestampContentDescription(text: String) {
            binding.topicContainer.timestamp.contentDescription = text
        }

        /**
         * Only the topic link is disabled. The root click listener set by clickEvents stays in
         * place.
         */
        override fun clearListener() {
            binding.topicContainer.topicLink.setOnClickListener(null)
            binding.topicContainer.topicLink.isClickable = false
        }

        override fun showDivider() {
            binding.topicContainer.divider.show()
        }

        override fun hideDivider() {
            binding.topicContainer.divider.hide()
        }

        override fun hideDuration() {
            binding.duration.hide()
        }

        override fun hideMediaType() {
            binding.pageTypeIndicator.hide()
        }

        /**
         * text is the short duration that is shown on screen, and durationText is the spoken form
         * placed into the description string.
         */
        override fun setupMediaTypeDuration(text: String, durationText: String) {
            binding.duration.show()
            binding.duration.text = text
            binding.duration.contentDescription = context.getString(R.string.promo_duration_content_description, durationText)
        }

        /**
         * true picks the bottom_padding integer and false picks the default promo value. The
         * chosen number goes through toDp before it becomes the title's bottom padding, and the
         * other three paddings are kept.
         */
        override fun setBottomPadding(shouldAddPadding: Boolean) {
            val bottomPadding = if (shouldAddPadding) {
                context.resources.getInteger(R.integer.bottom_padding)
            } else {
                context.resources.getInteger(R.integer.default_promo_bottom_padding)
            }
            binding.title.setPadding(binding.title.paddingLeft, binding.title.paddingTop, binding.title.paddingRight, bottomPadding.toDp(context))
        }
    }
}
