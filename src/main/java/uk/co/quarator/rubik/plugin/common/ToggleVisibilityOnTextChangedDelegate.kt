/*
 * Property delegate that sets a TextView's text and hides the view when that text is blank,
 * looking the view up through a provider lambda on every access.
 */
package uk.co.quarator.rubik.plugin.common

import android.view.View
import android.widget.TextView
import kotlin.reflect.KProperty

class ToggleVisibilityOnTextChangedDelegate(
    private val viewProvider: () -> TextView?
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? {
        return viewProvider.invoke()?.text
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newText: CharSequence?) {
        when (val view = viewProvider.invoke()) {
            null -> {
                throw UninitializedPropertyAccessException("TextView has not been initialised")
            }
            else -> {
                // Visibility is set from the new value: null or empty text gives GONE, so the view
                // takes no layout space, and any other text such as "Hi" gives VISIBLE.
                view.visibility = if (newText.isNullOrEmpty()) View.GONE else View.VISIBLE
                view.text = newText
            }
        }
    }
}
