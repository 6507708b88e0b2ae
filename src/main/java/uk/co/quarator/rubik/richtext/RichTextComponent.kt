/*
 * A themed cell view that renders a RichTextViewModel as rich text with an optional list-indicator
 * symbol beside it. On construction it reads the RichTextTheme attributes once. It applies the
 * text appearances and the link colour, then builds span, underline and padding decorators and
 * stores them on the rich text container. render binds the indicator first and then the text. Span
 * taps pass through onItemClick to whichever listener setOnSpanTapped registered most recently, so
 * the listener can be set before or after render.
 */
package uk.co.quarator.rubik.richtext

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent.ItemClickEvent
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextPaddingDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextSpanDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextUnderlineDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.hasLinks
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.richtext.databinding.ItemRichTextBinding

class RichTextComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.richTextStyle
) : ConstraintLayout(context, attrs, defStyleAttr), Component<RichTextViewModel> {
    /**
     * Stays null until setOnSpanTapped is called, and onItemClick drops any tap that arrives
     * before then.
     */
    private var spanTapListener: ((ItemClickEvent) -> Unit)? = null

    /**
     * Inflated and attached to this layout before the init block runs, so init can style the child
     * views.
     */
    val binding: ItemRichTextBinding =
            ItemRichTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Values are looked up in the XML attrs, then in the style named by defStyleAttr, and
        // finally in DefaultRichTextTheme.
        val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RichTextTheme,
                defStyleAttr,
                R.style.DefaultRichTextTheme
        )

        // The indicator reads the same body-appearance attribute and default as the text
        // container.
        binding.listIndicatorText.apply {
            setTextAppearance(
                    attributes,
                    R.styleable.RichTextTheme_richTextBodyAppearance,
                    R.style.DefaultRichTextBodyAppearance
            )
        }

        binding.richTextContainer.apply {
            setTextAppearance(
                    attributes,
                    R.styleable.RichTextTheme_richTextBodyAppearance,
                    R.style.DefaultRichTextBodyAppearance
            )

            // Only the extra spacing comes from the theme, falling back to the view's current
            // value, and the existing multiplier is kept.
            setLineSpacing(attributes.getDimension(
                    R.styleable.RichTextTheme_richTextLineSpacingExtra,
                    binding.richTextContainer.lineSpacingExtra),
                    binding.richTextContainer.lineSpacingMultiplier
            )

            // If the theme sets no link colour, Color.TRANSPARENT is used.
            setLinkTextColor(
                    attributes.getColor(
                            R.styleable.RichTextTheme_richTextLinkColour,
                            Color.TRANSPARENT
                    )
            )

            // Style resource ids are passed to the span decorator rather than resolved values.
            val crossheadAppearance = attributes.getResourceId(
                    R.styleable.RichTextTheme_richTextCrossheadAppearance,
                    R.style.DefaultRichTextCrossheadAppearance
            )

            val introAppearance = attributes.getResourceId(
                    R.styleable.RichTextTheme_richTextIntroAppearance,
                    R.style.DefaultRichTextIntroAppearance
            )

            textSpanDecorator = RichTextSpanDecorator(binding.richTextContainer,
                    crossheadAppearance,
                    introAppearance
            )

            // If the theme sets nothing, the paint has colour 0 and stroke width 0f, and the
            // offset is 0f.
            val underlinePaint = Paint()
            underlinePaint.color =
                    attributes.getColor(R.styleable.RichTextTheme_richTextUnderlineColour, 0)
            underlinePaint.strokeWidth = attributes
                    .getDimension(R.styleable.RichTextTheme_richTextUnderlineThickness, 0f)

            val underlineYOffset = attributes
                    .getDimension(R.styleable.RichTextTheme_richTextUnderlineMargin, 0f)

            textUnderlineDecorator =
                    RichTextUnderlineDecorator(binding.richTextContainer,
                            underlinePaint,
                            underlineYOffset
                    )

            // Extra and intro padding default to 0 px. The last argument is the same
            // default_bottom_padding dimension that RichTextSpec uses.
            textPaddingDecorator =
                    RichTextPaddingDecorator(binding.richTextContainer,
                            attributes.getDimensionPixelSize(
                                    R.styleable.RichTextTheme_richTextExtraPadding,
                                    0),
                            attributes.getDimensionPixelSize(
                                    R.styleable.RichTextTheme_richTextIntroPadding,
                                    0),
                            binding.richTextContainer.resources
                                    .getDimensionPixelSize(R.dimen.default_bottom_padding)

                    )
        }

        // Runs only after every value has been read, because the TypedArray must not be used once
        // it is recycled.
        attributes.recycle()
    }

    /**
     * Forwards a span event from the span decorator to the current listener, and does nothing if
     * none is set.
     */
    private fun onItemClick(event: ItemClickEvent) {
        spanTapListener?.let { listener ->
            listener.invoke(event)
        }
    }

    private fun bindListIndicator(model: RichTextViewModel) {
        with(binding.listIndicatorText) {
            // A null indicator sets GONE so the view takes no space, and a non-null one shows its
            // symbol.
            model.listIndicator?.let {
                visibility = View.VISIBLE
                text = it.indicatorSymbol
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    private fun bindRichText(model: RichTextViewModel) {
        binding.richTextContainer.apply {
            // LinkMovementMethod is what makes clickable link spans respond to taps.
            movementMethod = if (model.hasLinks()) {
                LinkMovementMethod.getInstance()
            } else {
                ArrowKeyMovementMethod.getInstance()
            }

            // Spans are decorated before padding. The underline decorator is not called here
            // because RichTextView.draw runs it on every draw.
            textSpanDecorator?.decorate(model, ::onItemClick)
            textPaddingDecorator?.decorate(model)
        }
    }

    fun setOnSpanTapped(onTapped: (ItemClickEvent) -> Unit) {
        spanTapListener = onTapped
    }

    /**
     * Each call rebinds both parts, including hiding the indicator, so a reused view keeps nothing
     * from the previous model.
     */
    override fun render(model: RichTextViewModel) {
        bindListIndicator(model)
        bindRichText(model)
    }

}
