/*
 * Keeps one-argument callbacks in a set, so a callback equal to one already added is not added
 * twice, and fireListeners passes the given value to each one.
 */
package uk.co.quarator.android.editmytopics.utils

class ArgumentListenerCollection<ChangeArgument> : ListenerCollection<(ChangeArgument) -> Unit>() {

    private val listeners = mutableSetOf<(ChangeArgument) -> Unit>()

    override fun addListener(listener: (ChangeArgument) -> Unit) {
        this.listeners.add(listener)
    }

    override fun removeListener(listener: (ChangeArgument) -> Unit) {
        this.listeners.remove(listener)
    }

    override fun clear() = listeners.clear()

    fun fireListeners(params: ChangeArgument) = listeners.toList().forEach { it(params) }
}
