/*
 * Declares the analytics calls the toolkit makes: labels, view events with an optional referrer,
 * custom, view and select events, and user action and background events. Every argument is a plain
 * String and no call returns a value. Overloads differ only by their extra trailing parameters.
 */
package uk.co.quarator.authtoolkit

interface EventConsumer {
    fun addLabel(
        key: String,
        value: String,
    )

    fun userPromiseAttributesUpdated()

    fun viewEvent(counterName: String)

    fun viewEvent(
        counterName: String,
        referrerName: String,
    )

    fun customViewEvent(
        category: String,
        action: String,
        groupName: String,
        groupType: String,
        sequenceId: String,
    )

    /**
     * The four-argument overload below adds a subcategory after sequenceId, so its first three
     * arguments are in the same order.
     */
    fun customEvent(
        category: String,
        action: String,
        sequenceId: String,
    )

    fun customEvent(
        category: String,
        action: String,
        sequenceId: String,
        subcategory: String,
    )

    fun customSelectEvent(
        category: String,
        action: String,
        groupName: String,
        groupType: String,
        sequenceId: String,
        itemName: String,
        itemType: String,
        itemText: String,
    )

    fun userActionEvent(
        actionType: String,
        actionName: String,
    )

    fun backgroundEvent(
        actionType: String,
        actionName: String,
    )
}
