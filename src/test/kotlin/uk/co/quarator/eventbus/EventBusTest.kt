/*
 * Checks the event bus from a consumer's side: delivery by type until a consumer unregisters, a
 * producer answering each new consumer at once, and a thrown runtime exception going to the
 * handler. JUnit builds a new instance for each test, so each test gets a fresh bus and list.
 */
package uk.co.quarator.eventbus

import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {

    private val bus = EventBus()
    private val received = mutableListOf<String>()
    private val consumer = EventBus.Consumer<String> { received.add(it) }

    @Test
    fun `a registered consumer gets announced events until it unregisters`() {
        bus.register(String::class.java, consumer)
        bus.announce("first")
        // An Int is announced to show that a String consumer is skipped for other types, so
        // received keeps one entry.
        bus.announce(42)
        bus.unregister(String::class.java, consumer)
        bus.announce("second")

        assertEquals(listOf("first"), received)
    }

    @Test
    fun `a producer answers each new consumer at once`() {
        bus.registerProducer(String::class.java) { it.invoke("current") }

        bus.register(String::class.java, consumer)

        assertEquals(listOf("current"), received)
    }

    @Test
    fun `a consumer's runtime exception goes to the handler and delivery goes on`() {
        val handled = mutableListOf<RuntimeException>()
        bus.registerRuntimeExceptionHandler(object : RuntimeExceptionHandler {
            override fun handleException(e: RuntimeException) {
                handled.add(e)
            }
        })
        val failing = EventBus.Consumer<String> { throw IllegalStateException(it) }
        bus.register(String::class.java, failing)
        // The failing consumer is registered first, so the assertion shows that a consumer
        // registered after it still gets the event.
        bus.register(String::class.java, consumer)

        bus.announce("event")

        assertEquals("event", handled.single().message)
        assertEquals(listOf("event"), received)
    }
}
