/*
 * An image view that plays an animated vector drawable, named by an XML attribute, only while the
 * view is attached to a window.
 */
package uk.co.quarator.chrysalis.contentcard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R

class LivePulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @DrawableRes
    private var drawableResId: Int = 0
    private var animatedDrawable: AnimatedVectorDrawableCompat? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LivePulseView, 0, 0)

        drawableResId = array.getResourceId(R.styleable.LivePulseView_animatedVectorDrawable, 0)
        // create may return null, and the drawable field is nullable, so start and stop below do
        // nothing when no drawable was created.
        animatedDrawable = AnimatedVectorDrawableCompat.create(context, drawableResId)
        animatedDrawable?.let { setImageDrawable(it) }

        array.recycle()
    }

    /**
     * Starting on attach and stopping on detach keeps the animation from running while the view is
     * not in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animatedDrawable?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatedDrawable?.stop()
    }
}
