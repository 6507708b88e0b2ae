/*
 * Binds one topic row's views from any TopicData: the title, an optional hint, the follow icon,
 * the content description and the accessibility click label. It also wires the row's click.
 * bindViewHolder sets the resting icon for the current followState. A click then swaps in an
 * animated drawable for the transition and starts it before calling the listener with the same
 * topic.
 */
package uk.co.quarator.android.editmytopics.adapters

import android.graphics.drawable.Animatable
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.android.editmytopics.R
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.TopicData
import uk.co.quarator.android.editmytopics.getContentDescription
import uk.co.quarator.android.editmytopics.setAccessibilityDelegateForClickAction

class TopicsViewHolderDelegate(
    private val itemContainer: ConstraintLayout,
    private val titleView: TextView,
    private val addRemoveFollowItem: ImageView,
    private val hint: TextView,

    private val getStringResource: (Int) -> String
) {

    fun <T : TopicData> bindViewHolder(topic: T, listener: (T) -> Unit) {
        bindHint(topic)
        bindFollowState(topic)
        bindClickListener(topic, listener)
        titleView.text = topic.title
    }

    private fun <T : TopicData> bindClickListener(topic: T, listener: (T) -> Unit) {
        itemContainer.setOnClickListener {
            onItemClicked(this, topic, listener, it)
        }
    }

    private fun <T : TopicData> onItemClicked(
        delegate: TopicsViewHolderDelegate,
        topic: T,
        listener: (T) -> Unit,
        itemView: View
    ) {

        // Play the transition animation before notifying the listener
        delegate.addRemoveFollowItem.setImageResource(delegate.getFollowIconResId(topic))
        // The cast requires both animated resources to be Animatable drawables; any other drawable
        // throws ClassCastException on click.
        val icon = delegate.addRemoveFollowItem.drawable
        (icon as Animatable).start()

        listener(topic)
    }

    private fun bindFollowState(topicData: TopicData) {
        itemContainer.contentDescription = getContentDescription(topicData)
        // Both FollowState values set the accessibility click label and the resting icon. A click
        // later replaces this icon with an animated one, which stays until the row is bound again.
        when (topicData.followState) {
            FollowState.FOLLOWED -> {
                setAccessibilityDelegateForClickAction(
                    itemContainer,
                    getStringResource(R.string.edit_my_topics_follow_button)
                )
                addRemoveFollowItem.setImageResource(R.drawable.edit_my_topics_gel_confirm)
            }
            FollowState.UNFOLLOWED -> {
                setAccessibilityDelegateForClickAction(
                    itemContainer,
                    getStringResource(R.string.edit_my_topics_unfollow_button)
                )
                addRemoveFollowItem.setImageResource(R.drawable.edit_my_topics_gel_add)
            }
        }
    }

    /**
     * Picks the animation from the current state. FOLLOWED animates from confirm to add.
     * UNFOLLOWED animates from add to confirm and also fires a virtual-key haptic, so only a click
     * on an unfollowed topic gives haptic feedback.
     */
    private fun getFollowIconResId(topicData: TopicData): Int {
        return when (topicData.followState) {
            FollowState.FOLLOWED -> {
                R.drawable.edit_my_topics_animate_from_confirm_to_add
            }
            FollowState.UNFOLLOWED -> {
                addRemoveFollowItem.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                R.drawable.edit_my_topics_animate_from_add_to_confirm
            }
        }
    }

    /**
     * Public, so callers can refresh just the hint. A null hint hides the view with GONE, so it
     * takes no layout space.
     */
    fun bindHint(topicData: TopicData) {
        if (topicData.hint != null) {
            hint.visibility = View.VISIBLE
            hint.text = topicData.hint
        } else {
            hint.visibility = View.GONE
        }
    }
}
