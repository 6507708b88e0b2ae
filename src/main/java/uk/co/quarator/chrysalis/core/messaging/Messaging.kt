/*
 * Messages travel up the fragment tree: a FragmentMessageReceiver runs the handler registered for
 * the message's own class, or else passes the message to the receiver of the nearest ancestor
 * fragment that implements MessageHandlingFragment, which may pass it further.
 */
package uk.co.quarator.chrysalis.core.messaging

import androidx.fragment.app.Fragment
import uk.co.quarator.rubik.content.link.Link

/**
 * Delivers messages from child views and fragments to the handler registered for their class.
 */
interface MessageReceiver {
    fun sendMessage(message: Any)
}

/**
 * A fragment that takes messages from its children.
 */
interface MessageHandlingFragment {
    val messageReceiver: MessageReceiver
}

/**
 * Handles the message classes registered on it; any other message goes up to the nearest parent
 * fragment that handles messages, and is dropped when there is none.
 */
class FragmentMessageReceiver(private val fragment: Fragment) : MessageReceiver {
    @PublishedApi
    internal val receivers = mutableMapOf<Class<*>, (Any) -> Unit>()

    /**
     * Registering the same T again replaces the earlier handler.
     */
    inline fun <reified T : Any> setReceiverFor(noinline handler: (T) -> Unit) {
        receivers[T::class.java] = { handler(it as T) }
    }

    override fun sendMessage(message: Any) {
        receivers[message.javaClass]?.invoke(message)
            ?: generateSequence(fragment.parentFragment) { it.parentFragment }
                .filterIsInstance<MessageHandlingFragment>()
                .firstOrNull()?.messageReceiver?.sendMessage(message)
    }
}

/**
 * Asks the host to navigate to a resolved link.
 */
data class NavigateMessage(val link: Link)

/**
 * The title and address that sharing the current page should use.
 */
data class UpdateShareProviderPayload(val title: String, val url: String)
