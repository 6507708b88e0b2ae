/*
 * The plugin wraps each TopicButton in TopicButtonCellViewModel, gives it a spec with horizontal
 * margins, and binds it through TopicButtonAdapterDelegate. The button's buttonState drives the
 * whole view: Loading swaps the icon for a spinner, and Followed selects the followed icon, the
 * selected state and the unfollow label. Taps go through ContentFollowListener onto itemEvents.
 */
package uk.co.quarator.rubik.topicbutton.legacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.TopicButton
import uk.co.quarator.rubik.content.TopicButtonState
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentFollowListener
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.FollowListener
import uk.co.quarator.rubik.topicbutton.R
import uk.co.quarator.rubik.topicbutton.databinding.RubikTopicButtonBinding
import uk.co.quarator.rubik.topicbutton.util.setAccessibilityDelegateForClickAction
import uk.co.quarator.rubik.uiaction.Action

/**
 * The follow button of a topic page. A tap asks to follow or unfollow the topic (a FollowEvent
 * carrying the button); while a request runs the button shows a spinner.
 */
class TopicButtonCellPlugin @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {

    /**
     * Unchecked cast: content that is not a TopicButton throws ClassCastException, so only
     * TopicButton content may reach this plugin.
     */
    override fun map(data: Content): Diffable = TopicButtonCellViewModel(data as TopicButton)

    override fun mapSpec(data: Content): LayoutSpec = object : LayoutSpec {
        // Resolved anew for each mapSpec call.
        private val margin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.cell_plugin_horizontal_margin))
        override val edgeToEdge = false
        // Only start and end are given; top and bottom keep Padding's defaults.
        override val padding = Padding(start = margin, end = margin)
    }

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        TopicButtonAdapterDelegate(ContentFollowListener(itemEvents))
}

/**
 * A data class, so equals compares the wrapped TopicButton.
 */
data class TopicButtonCellViewModel(val topicButton: TopicButton) : CellViewModel()

class TopicButtonAdapterDelegate(private val followListener: FollowListener) :
    AbsListItemAdapterDelegate<TopicButtonCellViewModel, Diffable, TopicButtonAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is TopicButtonCellViewModel

    /**
     * attachToParent is false because RecyclerView adds the view itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(RubikTopicButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: TopicButtonCellViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        val button = item.topicButton
        // Any state other than Loading and Followed shows the follow icon and the follow label,
        // with no spinner.
        val loading = button.buttonState == TopicButtonState.Loading
        val followed = button.buttonState == TopicButtonState.Followed
        with(holder.binding) {
            buttonText.text = button.title
            buttonSpinner.visibility = if (loading) View.VISIBLE else View.GONE
            // The spinner and the icon container are always opposite: one is VISIBLE and the other
            // GONE.
            iconContainer.visibility = if (loading) View.GONE else View.VISIBLE
            buttonIcon.setImageResource(if (followed) R.drawable.rubik_ic_topic_followed else R.drawable.rubik_ic_topic_follow)
            topicFollowButton.isSelected = followed
            // Announces the action a tap will take: unfollow when followed, follow otherwise.
            topicFollowButton.setAccessibilityDelegateForClickAction(
                root.context.getString(if (followed) R.string.rubik_topic_unfollow else R.string.rubik_topic_follow)
            )
            // Reassigned on each bind, so a recycled view sends its current button. Every tap
            // sends the event, whatever the state.
            topicFollowButton.setOnClickListener {
                followListener.onFollow(PluginItemEvent.FollowEvent(Action.TOPIC, button))
            }
        }
    }

    class ViewHolder(val binding: RubikTopicButtonBinding) : RecyclerView.ViewHolder(binding.root)
}
