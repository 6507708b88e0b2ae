/*
 * Builds ViewModels from an injected map of class to provider, for use as a
 * ViewModelProvider.Factory.
 */
package uk.co.quarator.chrysalis.core.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

@Reusable
@StabilityInferred(parameters = 0)
class ViewModelFactory @Inject constructor(
    private val viewModelMap: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * An exact key wins, else the first key assignable to the requested class; no match throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        viewModelMap.containsKey(modelClass) -> viewModelMap[modelClass]
        else -> viewModelMap.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
    }?.run {
        try {
            get() as T
        } catch (e: Exception) {
            // A provider failure is rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    } ?: throw IllegalArgumentException("unknown model class $modelClass")
}
