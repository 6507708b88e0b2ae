/*
 * FrameLayout view that shows one MarkupViewModel in an inflated text view. render builds the
 * text, adds a trailing newline when asked, and turns on link movement. Link listeners attach to
 * the spans of the text already shown, so they have to be set again after each render.
 */
package uk.co.quarator.rubik.markup

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import uk.co.quarator.rubik.candymarkup.render
import uk.co.quarator.rubik.common.isAppRtl
import uk.co.quarator.rubik.markup.databinding.RubikMarkupLayoutBinding
import uk.co.quarator.rubik.markup.span.MarkupClickableSpan
import uk.co.quarator.rubik.markup.span.SpanFactory
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.component.Component

/**
 * Body text: candy markup is rendered with its styles and tappable links, plain text as it is.
 */
class MarkupComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Component<MarkupViewModel> {

    private val binding = RubikMarkupLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun render(model: MarkupViewModel) {
        // Candy markup is rendered with the app's layout direction and a new SpanFactory on every
        // render.
        val text = when (val markup = model.text) {
            is MarkupText.Candy -> markup.xmlNode.render(context, context.isAppRtl(), SpanFactory())
            is MarkupText.Plain -> markup.text
        }
        // TextUtils.concat keeps the rendered spans while it appends the newline.
        binding.root.text = if (model.includesBreak) TextUtils.concat(text, "\n") else text
        // Without a link movement method, clickable spans get no taps.
        binding.root.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only spans in the text shown now get the listener; if that text isn't Spanned, nothing
     * happens.
     */
    fun setOnLinkClickedListener(listener: (PluginItemEvent.ItemClickEvent) -> Unit) {
        (binding.root.text as? Spanned)?.let { text ->
            text.getSpans(0, text.length, MarkupClickableSpan::class.java).forEach {
                it.onLinkClickedListener = MarkupClickableSpan.OnLinkClickedListener(listener)
            }
        }
    }

    /**
     * A recycled text view forgets that its text is selectable until the flag is set anew.
     */
    fun restoreTextSelectable() {
        // Turning the flag off before turning it on again makes the view apply it anew.
        binding.root.setTextIsSelectable(false)
        binding.root.setTextIsSelectable(true)
    }
}
