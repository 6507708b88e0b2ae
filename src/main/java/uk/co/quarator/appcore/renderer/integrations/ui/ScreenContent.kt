/*
 * Connects an AppCoreScreenUIState to a LazyColumn whose list state is shared by a scroll-to-top
 * effect and a scroll-position reporter.
 */
package uk.co.quarator.appcore.renderer.integrations.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIState
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

/**
 * The page as a scrolling list, each item drawn by the renderer. Scroll positions are reported
 * through onEvent; a Loaded state asking to scroll to the top scrolls there and then resets the
 * request.
 */
@Composable
fun ScreenContent(
    renderer: AppCoreRenderer,
    uiState: AppCoreScreenUIState,
    resetScrollToTop: () -> Unit,
    onEvent: (ScrollInfo) -> Unit,
) {
    val listState = rememberLazyListState()
    // Any state other than Loaded gives null, so the list is empty and no scroll to top runs.
    val loaded = uiState as? AppCoreScreenUIState.Loaded
    // Keyed on the flag, so the effect restarts when it turns true; resetting after the animation
    // lets a later request flip it to true again.
    LaunchedEffect(loaded?.scrollToTop) {
        if (loaded?.scrollToTop == true) {
            listState.animateScrollToItem(0)
            resetScrollToTop()
        }
    }
    // snapshotFlow emits when the first visible index or its offset changes, so scrolling 40 px
    // into item 3 reports ScrollInfo(3, 40).
    LaunchedEffect(listState) {
        snapshotFlow { ScrollInfo(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) }
            .collect { onEvent(it) }
    }
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        itemsIndexed(loaded?.content.orEmpty()) { _, item -> renderer.ComposableForData(item) }
    }
}
