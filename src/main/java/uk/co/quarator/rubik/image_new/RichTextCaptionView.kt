/*
 * A MaterialTextView that lets an optional underline decorator paint over its text after each
 * draw. ImageComponent assigns the decorator when it shows a caption.
 */
package uk.co.quarator.rubik.image_new

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.google.android.material.textview.MaterialTextView

import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextUnderlineDecorator

class RichTextCaptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.imageLayoutStyle
) : MaterialTextView(
    context,
    attrs,
    defStyleAttr
) {

    internal var textUnderlineDecorator: RichTextUnderlineDecorator? = null

    /**
     * The decorator runs after super.draw, so underlines appear on top of the text. With no
     * decorator the view draws plain text.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        textUnderlineDecorator?.decorate(canvas)
    }
}
