/*
 * Clickable span that runs its callback on tap and keeps the default link paint but drops the
 * underline, which RichTextUnderlineDecorator draws instead.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class InlineLinkSpan(private val onClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
