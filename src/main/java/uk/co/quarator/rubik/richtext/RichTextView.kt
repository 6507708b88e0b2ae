/*
 * A text view that holds the three decorators RichTextComponent assigns. Its draw override runs
 * the underline decorator on the same canvas after the normal drawing, while the span and padding
 * decorators are called by the component.
 */
package uk.co.quarator.rubik.richtext

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextPaddingDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextSpanDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextUnderlineDecorator

class RichTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.richTextStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    internal var textSpanDecorator: RichTextSpanDecorator? = null
    internal var textUnderlineDecorator: RichTextUnderlineDecorator? = null
    internal var textPaddingDecorator: RichTextPaddingDecorator? = null

    override fun draw(canvas: Canvas) {
        // Runs first so the underline is painted on top of the already drawn text and background.
        super.draw(canvas)
        textUnderlineDecorator?.decorate(canvas)
    }
}
