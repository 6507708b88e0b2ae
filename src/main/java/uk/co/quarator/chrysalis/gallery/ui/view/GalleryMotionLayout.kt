/*
 * A MotionLayout that turns a downward drag on the fullscreen image into its start-to-end
 * transition, and closes the host activity when the end state is reached. Move events are
 * intercepted only after the finger has gone down more than TOUCH_SLOP while the PhotoView is
 * unzoomed, so pinch and pan still reach the image. A transition listener records progress, and on
 * release the layout snaps to whichever end is nearer. findCurrentImage and
 * setCurrentImageCaptionTextView must be called for each selected page, as GalleryPageCallback
 * does.
 */
package uk.co.quarator.chrysalis.gallery.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.github.chrisbanes.photoview.PhotoView
import uk.co.quarator.chrysalis.gallery.R
import uk.co.quarator.chrysalis.gallery.util.TransitionListenerAdapter
import uk.co.quarator.rubik.common.findActivity

class GalleryMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Downward movement in pixels from ACTION_DOWN that starts a drag: a down at y=200 needs a
         * move past y=300.
         */
        const val TOUCH_SLOP = 100F
        const val SCALE_NORMAL = 1.0F
        const val PROGRESSION_HALF = 0.5F
    }

    private var touchStartY = 0.0F
    private var isDragging = false

    /**
     * Stays null until findCurrentImage runs; while it is null the scale check is false, so no
     * drag is intercepted.
     */
    private var fullscreenImage: PhotoView? = null
    private var imageCaption: TextView? = null
    /**
     * Updated only while transitioning from R.id.start, reset to 0 on completion, and compared
     * with PROGRESSION_HALF on release.
     */
    private var progress = 0.0F

    init {
        addTransitionListener(
            TransitionListenerAdapter(
                onChange = { _, startId, _, progress ->
                    if (startId == R.id.start) {
                        this.progress = progress
                    }
                },
                onCompleted = { _, id ->
                    progress = 0.0F
                    isDragging = false
                    if (id == R.id.end) {
                        context.findActivity()?.finish()
                    }
                }
            )
        )
    }

    fun findCurrentImage() {
        fullscreenImage = findViewById(R.id.fullscreen_image)
    }

    /**
     * This is an exact float comparison, so any zoom away from 1.0 blocks dragging.
     */
    private fun isImageAtNormalScale(): Boolean = fullscreenImage?.scale == SCALE_NORMAL
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = ev.y
                // MotionLayout also sees the down event, which hides the caption, but returning
                // false leaves the gesture with the child for now.
                onTouchEvent(ev)
                false
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    isDragging && isImageAtNormalScale() -> true
                    // Only a positive difference, meaning downward movement, can start a drag;
                    // upward moves never do.
                    ev.y - touchStartY > TOUCH_SLOP -> {
                        isDragging = true
                        // isDragging stays set even when the image is zoomed, and the completion
                        // listener clears it.
                        isImageAtNormalScale()
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch handled here hides a visible caption; nothing in this class shows it again.
        imageCaption?.takeIf { it.isVisible }?.isInvisible = true

        when (event.actionMasked) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                when {
                    // For example, releasing at 0.6 runs to the end and finishes the activity,
                    // while 0.4 returns to the start.
                    progress >= PROGRESSION_HALF -> transitionToEnd()
                    else -> transitionToStart()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setCurrentImageCaptionTextView(view: TextView) {
        imageCaption = view
    }
}
