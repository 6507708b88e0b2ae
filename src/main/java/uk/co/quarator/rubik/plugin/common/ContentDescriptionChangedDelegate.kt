/*
 * Property delegate that reads and writes a view's content description through a provider lambda,
 * so the view is looked up again on every access.
 */
package uk.co.quarator.rubik.plugin.common

import android.view.View
import kotlin.reflect.KProperty

class ContentDescriptionChangedDelegate(
    private val viewProvider: () -> View?
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? {
        return viewProvider.invoke()?.contentDescription
    }

    /**
     * Reading with no view yields null, but writing throws, so assign only once the view exists.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
        when (val view = viewProvider.invoke()) {
            null -> {
                throw UninitializedPropertyAccessException("View has not been initialised")
            }
            else -> {
                view.contentDescription = value
            }
        }
    }
}
