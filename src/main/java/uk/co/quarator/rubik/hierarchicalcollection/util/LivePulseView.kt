/*
 * Shows the animated live drawable and runs its animation only while attached to a window,
 * starting it on attach and stopping it on detach; create can return null, so each call is
 * null-safe.
 */
package uk.co.quarator.rubik.hierarchicalcollection.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import uk.co.quarator.rubik.hierarchicalcollection.R

class LivePulseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr){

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
        // Reattaching starts the same drawable again through onAttachedToWindow.
        pulseDrawable?.stop()
    }
}
