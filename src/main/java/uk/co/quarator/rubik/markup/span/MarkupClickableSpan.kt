/*
 * A clickable text span that hands its stored click event to a replaceable listener, which does
 * nothing by default. When styling is set, the span draws an underline with its own colour and
 * weight in place of the default link underline.
 */
package uk.co.quarator.rubik.markup.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class MarkupClickableSpan(private val payload: PluginItemEvent.ItemClickEvent) : ClickableSpan() {
    var onLinkClickedListener: OnLinkClickedListener = OnLinkClickedListener.NO_OP
        set(value) {
            field = value
        }
    internal var styling: Styling? = null

    override fun onClick(widget: View) {
        onLinkClickedListener.onLinkClicked(payload)
    }

    override fun updateDrawState(paint: TextPaint) {
        // super applies the default ClickableSpan link look, and styling, when present, only
        // replaces the underline.
        super.updateDrawState(paint)
        styling?.let {
            try {
                paint.isUnderlineText = false
                // The two-argument setUnderlineText is found by reflection. If it is missing or
                // the call throws, the plain default underline is turned back on.
                val method = paint.javaClass.getMethod(
                    "setUnderlineText", Int::class.java, Float::class.java
                )
                method.invoke(paint, it.color, it.weight)
            } catch (e: ReflectiveOperationException) {
                paint.isUnderlineText = true
            } catch (e: RuntimeException) {
                paint.isUnderlineText = true
            }
        }
    }

    data class Styling(@ColorInt val color: Int, val weight: Float)

    fun interface OnLinkClickedListener {
        companion object {
            val NO_OP = OnLinkClickedListener { }
        }

        fun onLinkClicked(click: PluginItemEvent.ItemClickEvent)
    }
}
