/*
 * Keeps no-argument callbacks in a set. fireListeners iterates a toList copy, so a callback can
 * add or remove listeners while firing runs.
 */
package uk.co.quarator.android.editmytopics.utils

class NoArgumentListenerCollection : ListenerCollection<() -> Unit>() {

    private val listeners = mutableSetOf<() -> Unit>()

    override fun addListener(listener: () -> Unit) {
        this.listeners.add(listener)
    }

    override fun removeListener(listener: () -> Unit) {
        this.listeners.remove(listener)
    }

    override fun clear() = listeners.clear()

    fun fireListeners() = listeners.toList().forEach { it() }
}
