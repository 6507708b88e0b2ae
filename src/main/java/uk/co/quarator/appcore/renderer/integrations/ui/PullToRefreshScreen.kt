/*
 * Wraps screen content in Material 3's experimental PullToRefreshBox, which is why the opt-in is
 * needed.
 */
package uk.co.quarator.appcore.renderer.integrations.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows content with a pull-to-refresh indicator that follows refreshing; a pull calls onRefresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshScreen(
    refreshing: Boolean,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    // This function keeps no state: the indicator shows only while refreshing is true, so the
    // caller must set it after onRefresh and clear it when the refresh ends.
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = modifier.fillMaxSize()) {
        content()
    }
}
