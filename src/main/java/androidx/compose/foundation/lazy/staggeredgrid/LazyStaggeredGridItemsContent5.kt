/*
 * Maps each grid index to its list element and renders that element with content.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.runtime.Composable

class LazyStaggeredGridItemsContent5<T>(
    private val content: @Composable (LazyStaggeredGridItemScope, T) -> Unit,
    private val items: List<T>
) {
    @Composable
    operator fun invoke(itemsScope: LazyStaggeredGridItemScope, index: Int) {
        // An index outside the list throws.
        val item: T = items[index]
        content(itemsScope, item)
    }
}
