/*
 * Property delegate that exposes a TextView's text as a plain property, fetching the view from a
 * provider lambda on each access.
 */
package uk.co.quarator.rubik.plugin.common

import android.widget.TextView
import kotlin.reflect.KProperty

class TextChangedDelegate(
    private val viewProvider: () -> TextView?
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? {
        return viewProvider.invoke()?.text
    }

    /**
     * The getter returns null when the view is absent, while this setter throws, so set text only
     * after the view exists.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, newText: CharSequence?) {
        when (val view = viewProvider.invoke()) {
            null -> {
                throw UninitializedPropertyAccessException("TextView has not been initialised")
            }
            else -> {
                view.text = newText
            }
        }
    }
}
