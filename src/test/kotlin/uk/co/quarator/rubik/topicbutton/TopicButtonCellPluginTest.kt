/*
 * Renders the legacy topic button cell plugin through a one-item delegation adapter under
 * Robolectric and checks its text, its click event and its loading state. render() builds a new
 * plugin for each call, maps the TopicButton, then creates and binds the view holder without a
 * RecyclerView. The caller passes in the PublishSubject, so its TestObserver is subscribed before
 * any click.
 */
package uk.co.quarator.rubik.topicbutton

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.content.TopicButton
import uk.co.quarator.rubik.content.TopicButtonState
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.topicbutton.legacy.TopicButtonCellPlugin
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class TopicButtonCellPluginTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun render(button: TopicButton, events: PublishSubject<PluginItemEvent>): View {
        val plugin = TopicButtonCellPlugin(AndroidDimensionResolver(context.resources))
        val manager = AdapterDelegatesManager<List<Diffable>>().addDelegate(plugin.createDelegate(events))
        // The result of plugin.map goes straight into the list, and view type 0 must be served by
        // this plugin's only delegate.
        val adapter = ListDelegationAdapter(manager).apply { items = listOf(plugin.map(button)) }
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    @Test
    fun `a tap asks to follow the topic of the button`() {
        val button = TopicButton("topic-1", "Follow Politics", TopicButtonState.Unfollowed, null)
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        val view = render(button, events)
        view.findViewById<View>(R.id.topic_follow_button).performClick()

        assertEquals("Follow Politics", view.findViewById<TextView>(R.id.button_text).text.toString())
        // The emitted event is compared by equality with a FollowEvent that holds the same button
        // that was mapped, tagged Action.TOPIC.
        received.assertValues(PluginItemEvent.FollowEvent(Action.TOPIC, button))
    }

    @Test
    fun `a button waiting for its request shows the spinner instead of the icon`() {
        // No subscriber is needed here, because nothing is clicked; only the Loading state's
        // visibility is checked.
        val view = render(TopicButton("topic-1", "Following", TopicButtonState.Loading, null), PublishSubject.create())

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.button_spinner).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.icon_container).visibility)
    }
}
