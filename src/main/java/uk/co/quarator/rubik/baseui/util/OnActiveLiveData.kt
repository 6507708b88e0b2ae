/*
 * A MutableLiveData that resends its value whenever it becomes active.
 */
package uk.co.quarator.rubik.baseui.util

import androidx.lifecycle.MutableLiveData

/**
 * Sends its value again each time it gets an active observer (a screen coming back to the
 * foreground), so observers that act on every emission, such as screen-view tracking, act again.
 */
class OnActiveLiveData<T> : MutableLiveData<T>() {
    override fun onActive() {
        super.onActive()
        // Assigning the current value dispatches it again; a null value is not resent.
        value?.let { value = it }
    }
}
