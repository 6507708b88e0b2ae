/*
 * Adapts MotionLayout's transition callbacks to four lambdas, each defaulting to a no-op. Each
 * override forwards its arguments unchanged to the matching lambda, so callers can supply only the
 * events they need, for example onCompleted alone as a named argument.
 */
package uk.co.quarator.chrysalis.gallery.util

import androidx.constraintlayout.motion.widget.MotionLayout

class TransitionListenerAdapter(
    private val onStarted: (MotionLayout?, Int, Int) -> Unit = { _, _, _ -> },
    private val onChange: (MotionLayout?, Int, Int, Float) -> Unit = { _, _, _, _ -> },
    private val onCompleted: (MotionLayout?, Int) -> Unit = { _, _ -> },
    private val onTrigger: (MotionLayout?, Int, Boolean, Float) -> Unit = { _, _, _, _ -> }
) : MotionLayout.TransitionListener {

    override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
        onChange(p0, p1, p2, p3)
    }

    override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
        onCompleted(p0, p1)
    }

    override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
        onStarted(p0, p1, p2)
    }

    override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
        onTrigger(p0, p1, p2, p3)
    }
}
