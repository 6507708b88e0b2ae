package uk.co.quarator.analytics.core

/** Representation of an 'event' to be tracked. */
sealed class Event {
    /** A content event carrying its payloads. */
    data class Content(val payloads: List<Payload>) : Event()

    /**
     * The type is passed through toAtiValue, so any unlisted spelling is reported as "unknown".
     */
    data class Navigate(val name: String, val type: String) : Event()

    /** Any user action such as tapping into a sign-in button */
    data class Action(val payloads: List<Payload>) : Event()

    /** Event describing a user action by its type, name and labels */
    data class UserBagEvent(val actionType: String, val actionName: String, val labels: String) :
        Event()

    /** Any data collected to be sent along with the event, projected as Strings. */
    data class Payload(val type: String, val params: Map<String, String>)
}
