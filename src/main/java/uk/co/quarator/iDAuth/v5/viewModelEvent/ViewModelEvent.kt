/*
 * A base event type, plus one subclass that signals a completed sign-in.
 */
package uk.co.quarator.iDAuth.v5.viewModelEvent

/** A one-off event a view model sends its screen. */
open class ViewModelEvent

class SignInSuccessEvent : ViewModelEvent()
