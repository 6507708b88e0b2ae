/*
 * An image view that shows an animated vector drawable. The animation runs only while the view is
 * attached to a window: it starts on attach and stops on detach.
 */
package uk.co.quarator.rubik.topic.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import uk.co.quarator.rubik.topic.R

class LivePulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * create may return null. If it does, the view shows no drawable, and the safe calls skip
     * starting and stopping.
     */
    private val pulseDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.live)

    init {
        setImageDrawable(pulseDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulseDrawable?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseDrawable?.stop()
    }
}
