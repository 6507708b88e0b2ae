/*
 * Coordinates a placeholder view with a content or error view during a load, delaying the
 * placeholder so quick loads never flash it. setViews hides both views and schedules a placeholder
 * fade-in 200 ms later. loadComplete or loadError cancels that fade-in and posts a reveal that
 * cross-fades if the placeholder already appeared, or else just swaps visibility. ON_PAUSE cancels
 * the pending fade-in, and a finished content load makes later setViews and loadComplete calls do
 * nothing.
 */
package uk.co.quarator.rubik.plugin.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.view.View
import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class EmptyViewHelper : LifecycleObserver {
    /**
     * The no-argument Handler runs its callbacks on the looper of the thread that constructs the
     * helper.
     */
    private val handler = Handler()
    /**
     * Set only by revealContent, never by revealError, so a failed load can still be followed by
     * setViews and loadComplete.
     */
    private var contentLoaded = false

    private fun clearPendingCallbacks() {
        // The null token removes every message on this handler, which here is only the delayed
        // placeholder reveal; reveals posted through View.post sit on the view's own queue and
        // stay.
        handler.removeCallbacksAndMessages(null)
    }

    @UiThread
    private fun fadeIn(contentView: View) {
        contentView.alpha = 0f
        show(contentView)

        // Clearing the listener stops a hide listener left on this view's reused animator by
        // fadeOutAndHide from firing once the view fades in.
        contentView.animate()
            .alpha(1f)
            .setDuration(200L)
            .setListener(null)
    }

    @UiThread
    private fun fadeOutAndHide(holderView: View) {
        holderView.animate()
            .alpha(0f)
            .setDuration(200L)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        hide(holderView)
                    }
                }
            )
    }

    private fun hide(view: View) {
        view.visibility = View.GONE
    }

    private fun makeInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        clearPendingCallbacks()
    }

    fun setViews(
        placeholderView: View,
        contentView: View
    ) {
        if (!contentLoaded) {
            val runnable = Runnable { revealPlaceholder(this@EmptyViewHelper, placeholderView) }
            handler.postDelayed(runnable, 200L)

            makeInvisible(placeholderView)
            makeInvisible(contentView)
        }
    }

    fun loadComplete(
        placeholderView: View,
        contentView: View
    ) {
        if (!contentLoaded) {
            clearPendingCallbacks()

            contentView.post {
                revealContent(placeholderView, this@EmptyViewHelper, contentView)
            }
        }
    }

    fun loadError(
        placeholderView: View,
        errorView: View
    ) {
        clearPendingCallbacks()

        errorView.post {
            revealError(placeholderView, this@EmptyViewHelper, errorView)
        }
    }

    @UiThread
    fun swapViews(outView: View, inView: View) {
        outView.visibility = View.GONE
        inView.visibility = View.VISIBLE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    companion object {
        private fun revealContent(
            placeholderView: View,
            helper: EmptyViewHelper,
            contentView: View
        ) {
            // A load finishing 150 ms after setViews cancels the 200 ms placeholder reveal, so the
            // placeholder is still INVISIBLE and the content is swapped in instantly; at 300 ms it
            // has faded in, so the two cross-fade.
            if (placeholderView.visibility == View.VISIBLE) {
                helper.fadeIn(contentView)
                helper.fadeOutAndHide(placeholderView)
            } else {
                helper.swapViews(placeholderView, contentView)
            }

            helper.contentLoaded = true
        }

        private fun revealError(
            placeholderView: View,
            helper: EmptyViewHelper,
            errorView: View
        ) {
            if (placeholderView.visibility == View.VISIBLE) {
                helper.fadeIn(errorView)
                helper.fadeOutAndHide(placeholderView)
            } else {
                helper.swapViews(
                    placeholderView,
                    errorView
                )
            }
        }

        private fun revealPlaceholder(helper: EmptyViewHelper, placeholderView: View) {
            helper.fadeIn(placeholderView)
        }
    }

}
