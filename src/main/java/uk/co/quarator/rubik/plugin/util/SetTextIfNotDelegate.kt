/*
 * Property delegate that backs a CharSequence property with a MaterialTextView fetched through a
 * lambda. Each read or write calls the lambda again, so the view can appear after the delegate is
 * created. Reads give null while there is no view.
 */
package uk.co.quarator.rubik.plugin.util

import com.google.android.material.textview.MaterialTextView
import kotlin.reflect.KProperty

class SetTextIfNotDelegate(private val getView: () -> MaterialTextView?) {

    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): CharSequence? {
        val view = getView()
        return view?.text
    }

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: CharSequence?
    ) {
        // Writing before the view exists throws instead of dropping the value; a null value is
        // written as an empty string.
        val view = getView() ?: throw UninitializedPropertyAccessException(
            "TextView has not been initialised"
        )
        view.setTextIfNot(value ?: "")
    }
}
