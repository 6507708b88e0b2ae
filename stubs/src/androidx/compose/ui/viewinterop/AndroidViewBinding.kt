// Stand-in for AndroidViewBinding of androidx.compose.ui:ui-viewbinding, which the registry does not
// serve: shows a view binding's root in Compose through AndroidView, as the caller uses it.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val binding = remember { arrayOfNulls<Any>(1) }
    // The library uses an enclosing fragment's inflater and removes contained fragments on
    // dispose; this stub does neither.
    AndroidView(
        factory = { context ->
            factory(LayoutInflater.from(context), FrameLayout(context), false).also { binding[0] = it }.root
        },
        modifier = modifier,
        update = {
            @Suppress("UNCHECKED_CAST")
            (binding[0] as T).update()
        }
    )
}
