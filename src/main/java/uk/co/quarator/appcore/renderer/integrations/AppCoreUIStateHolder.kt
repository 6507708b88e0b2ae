/*
 * Gives implementers default screen-state behaviour once they supply a coroutine scope and three
 * mutable flows. uiState merges the latest base state with the refresh and scroll flags.
 * scrollToTop raises the scroll flag and resetScrollToTopFlag lowers it.
 */
package uk.co.quarator.appcore.renderer.integrations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

interface AppCoreUIStateHolder : AppCoreScreenUIStateHolder {
    val scope: CoroutineScope
    val isRefreshing: MutableStateFlow<Boolean>
    val scrollToTop: MutableStateFlow<Boolean>
    val appCoreState: MutableStateFlow<AppCoreScreenUIState>

    /**
     * Each read builds a new StateFlow in scope. It shows Loading until the first combined value,
     * and it stays active for 5 seconds after the last subscriber leaves. Only Loaded takes the
     * flags: Loaded(list) with isRefreshing true and scrollToTop false gives Loaded(list,
     * scrollToTop=false, isRefreshing=true). Loading passes through unchanged.
     */
    override val uiState: StateFlow<AppCoreScreenUIState>
        get() = combine(appCoreState, isRefreshing, scrollToTop) { state, isRefreshing, scrollToTop ->
            when (state) {
                is AppCoreScreenUIState.Loaded ->
                    state.copy(
                        scrollToTop = scrollToTop,
                        isRefreshing = isRefreshing,
                    )

                else -> state
            }
        }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = AppCoreScreenUIState.Loading
            )

    override fun scrollToTop() {
        scrollToTop.value = true
    }

    override fun resetScrollToTopFlag() {
        scrollToTop.value = false
    }
}
