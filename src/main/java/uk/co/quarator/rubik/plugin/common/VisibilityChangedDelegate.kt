/*
 * Property delegate that maps an Int property onto a view's visibility, looking the view up
 * through a provider lambda on every access.
 */
package uk.co.quarator.rubik.plugin.common

import android.view.View
import kotlin.reflect.KProperty

class VisibilityChangedDelegate(
    private val viewProvider: () -> View?
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        // With no view the getter reports GONE instead of failing, whereas the setter throws.
        return viewProvider.invoke()?.visibility ?: View.GONE
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        when (val view = viewProvider.invoke()) {
            null -> {
                throw UninitializedPropertyAccessException("View has not been initialised")
            }
            else -> {
                view.visibility = value
            }
        }
    }
}
