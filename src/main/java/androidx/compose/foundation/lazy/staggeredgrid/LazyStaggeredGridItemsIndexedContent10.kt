/*
 * Renders the array element at each grid index, handing content both the index and the element.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.runtime.Composable

class LazyStaggeredGridItemsIndexedContent10<T>(
    private val content: @Composable (LazyStaggeredGridItemScope, Int, T) -> Unit,
    private val items: Array<T>
) {
    @Composable
    operator fun invoke(itemsScope: LazyStaggeredGridItemScope, index: Int) {
        // An index outside the array throws.
        val item: T = items[index]
        content(itemsScope, index, item)
    }
}
