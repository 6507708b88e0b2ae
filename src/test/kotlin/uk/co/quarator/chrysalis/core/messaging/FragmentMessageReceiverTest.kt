/*
 * Nests a ChildFragment inside a HostFragment in a real activity and sends three messages from the
 * child. Each fragment records the messages its FragmentMessageReceiver accepts, by type. The test
 * shows a message is handled by the sender if the sender registered its type, is otherwise handled
 * by the nearest parent that did, and is otherwise dropped.
 */
package uk.co.quarator.chrysalis.core.messaging

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentMessageReceiverTest {

    /**
     * The host registers only UpdateShareProviderPayload, so it should only ever receive what the
     * child passes up.
     */
    class HostFragment : Fragment(), MessageHandlingFragment {
        val received = mutableListOf<Any>()
        override val messageReceiver = FragmentMessageReceiver(this).apply {
            setReceiverFor<UpdateShareProviderPayload> { received += it }
        }
    }

    class ChildFragment : Fragment(), MessageHandlingFragment {
        val received = mutableListOf<Any>()
        override val messageReceiver = FragmentMessageReceiver(this).apply {
            setReceiverFor<String> { received += it }
        }
    }

    @Test
    fun `a message goes to its own handler, else up to the nearest handling parent`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HostFragment()
        // commitNow attaches the host at once, so its childFragmentManager is usable on the next
        // line and the child has a parent when it sends.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val child = ChildFragment()
        host.childFragmentManager.beginTransaction().add(child, "child").commitNow()

        child.messageReceiver.sendMessage("own")
        child.messageReceiver.sendMessage(UpdateShareProviderPayload("Title", "http://127.0.0.1/a"))
        // No fragment registers Int, so 42 ends up in neither list and nothing throws.
        child.messageReceiver.sendMessage(42)

        assertEquals(listOf<Any>("own"), child.received)
        // The payload is compared by equality with a new instance.
        assertEquals(listOf<Any>(UpdateShareProviderPayload("Title", "http://127.0.0.1/a")), host.received)
    }
}
