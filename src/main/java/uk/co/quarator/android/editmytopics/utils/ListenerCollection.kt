/*
 * Abstract add, remove and clear for listeners of one type; it stores nothing itself.
 */
package uk.co.quarator.android.editmytopics.utils

/**
 * A set of listeners of one type; subclasses add the way to fire them.
 */
abstract class ListenerCollection<Listener> {
    abstract fun addListener(listener: Listener)
    abstract fun removeListener(listener: Listener)
    abstract fun clear()
}
