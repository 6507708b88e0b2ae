/*
 * Wires touch and click listeners on one card so the animations run around navigation.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * A carousel card shrinks while pressed and comes back when the touch is cancelled; a tap plays
 * the tap animation, which navigates when it ends.
 */
object TopicsCarouselAnimation {
    @SuppressLint("ClickableViewAccessibility")
    fun animateCardInteraction(view: View, navigateToPage: () -> Unit) {
        view.setOnTouchListener { card, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> card.pressCardAnimation()
                // Only DOWN and CANCEL are handled here; a completed tap is left to the click
                // listener below.
                MotionEvent.ACTION_CANCEL -> card.resetCardAnimation()
            }
            // Returning false leaves the touch unconsumed, so the view's own click handling still
            // runs and the click listener fires. Returning true would stop every click.
            false
        }
        view.setOnClickListener { it.tapCardAnimation(navigateToPage) }
    }
}
