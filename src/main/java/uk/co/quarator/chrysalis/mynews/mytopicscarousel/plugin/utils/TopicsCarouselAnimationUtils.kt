/*
 * Provides scale, alpha and elevation animations for carousel cards, with every size and timing
 * read from float dimension resources. A card tap animates to the tap scale and raises elevation,
 * and its end action runs navigation and lowers the elevation again. A follow tap animates to the
 * follow scale, and its end action returns the card to its default state. Press and reset split
 * the card motion into separate touch-down and release steps.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.utils

import android.view.View
import androidx.core.content.res.ResourcesCompat
import uk.co.quarator.chrysalis.mynews.R

/**
 * Animates back to the default scale and the computed alpha, and lowers elevation at once without
 * waiting for the animation.
 */
private fun restoreCardState(view: View) {
    view.animate()
        .scaleX(ResourcesCompat.getFloat(view.resources, R.dimen.topics_carousel_default_height_scaleX_value))
        .scaleY(ResourcesCompat.getFloat(view.resources, R.dimen.topics_carousel_default_height_scaleY_value))
        .alpha(view.getColourWithAlpha())
        .setDuration(ResourcesCompat.getFloat(view.resources, R.dimen.topics_carousel_default_animation_duration_value).toLong())
        .start()
    view.increaseDropShadow(false)
}

/**
 * The animation sets only a duration, so no property changes, and navigateToPage runs right away
 * rather than after it.
 */
private fun runNavigateAction(view: View, navigateToPage: () -> Unit) {
    view.animate()
        .setDuration(ResourcesCompat.getFloat(view.resources, R.dimen.topics_carousel_navigate_action_animation_duration_value).toLong())
        .start()
    navigateToPage()
    view.increaseDropShadow(false)
}

private fun restoreFollowState(view: View) {
    view.animate()
        .scaleX(ResourcesCompat.getFloat(view.resources, R.dimen.topics_carousel_default_height_scaleX_value))
        .scaleY(ResourcesCompat.getFloat(view.resources, R.dimen.topics_carousel_default_height_scaleY_value))
        .alpha(view.getColourWithAlpha())
        .setDuration(ResourcesCompat.getFloat(view.resources, R.dimen.topics_carousel_default_animation_duration_value).toLong())
        .start()
    view.increaseDropShadow(false)
}

/**
 * Elevation rises immediately, while navigation waits for the scale animation's end action.
 */
fun View.tapCardAnimation(navigateToPage: () -> Unit) {
    val resetState = Runnable { runNavigateAction(this, navigateToPage) }
    animate()
        .scaleX(ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_tap_event_height_scaleX_value))
        .scaleY(ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_tap_event_height_scaleY_value))
        .alpha(getColourWithAlpha())
        .setDuration(ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_default_animation_duration_value).toLong())
        .withEndAction(resetState)
        .start()
    increaseDropShadow(true)
}

/**
 * Unlike tapCardAnimation, this ends by returning to the default scale instead of navigating.
 */
fun View.tapFollowUnfollowAnimation() {
    val resetState = Runnable { restoreFollowState(this) }
    animate()
        .scaleX(ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_follow_event_height_scaleX_value))
        .scaleY(ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_follow_event_height_scaleY_value))
        .alpha(getColourWithAlpha())
        .setDuration(ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_default_animation_duration_value).toLong())
        .withEndAction(resetState)
        .start()
    increaseDropShadow(true)
}

/**
 * Leaves the card scaled and raised with no end action, and resetCardAnimation undoes this.
 */
fun View.pressCardAnimation() {
    animate()
        .scaleX(ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_tap_event_height_scaleX_value))
        .scaleY(ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_tap_event_height_scaleY_value))
        .alpha(getColourWithAlpha())
        .setDuration(ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_default_animation_duration_value).toLong())
        .start()
    increaseDropShadow(true)
}

/**
 * Starts an animation with no properties whose end action restores the default card state.
 */
fun View.resetCardAnimation() {
    val resetState = Runnable { restoreCardState(this) }
    animate().withEndAction(resetState).start()
}
