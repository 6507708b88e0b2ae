/*
 * Fits its text to its laid-out height, ending the last visible line with an ellipsis.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows as many whole lines as its height holds and ends the last one with an ellipsis.
 */
class TruncateEndTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Whole lines only: a height of 110 with 10 of padding and a line height of 25 gives 100 /
        // 25 = 4 lines. A view shorter than one line still shows one.
        if (lineHeight > 0) maxLines = maxOf(1, (h - paddingTop - paddingBottom) / lineHeight)
    }
}
