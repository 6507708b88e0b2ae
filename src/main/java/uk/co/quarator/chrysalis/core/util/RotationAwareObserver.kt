/*
 * Passes observed values to a callback except while a configuration change is in progress. A
 * configuration callback on the host's context raises a flag, and the host's next ON_RESUME clears
 * it; the flag lives in a ViewModel scoped to the host, so it outlives the fragment being
 * recreated.
 */
package uk.co.quarator.chrysalis.core.util

import android.content.ComponentCallbacks
import android.content.res.Configuration
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@StabilityInferred(parameters = 0)
class RotationAwareObserver<T>(private val host: Fragment, private val observer: (T) -> Unit) :
    Observer<T>,
    LifecycleObserver,
    ComponentCallbacks {

    class ConfigChangeViewModel(
        var isChangingConfiguration: Boolean = false
    ) : ViewModel()

    class ConfigChangeViewModelFactory : ViewModelProvider.Factory {
        /**
         * Builds only ConfigChangeViewModel with the flag cleared; any other class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(ConfigChangeViewModel::class.java) -> ConfigChangeViewModel() as T
                else -> throw IllegalArgumentException("unknown model class $modelClass")
            }
        }
    }

    /**
     * Held in the host's ViewModelStore, which is kept across configuration changes, so a
     * recreated fragment sees the same flag.
     */
    private val configViewModel: ConfigChangeViewModel = ViewModelProvider(host, ConfigChangeViewModelFactory()).get(
        ConfigChangeViewModel::class.java
    )

    /**
     * requireContext throws unless the host is attached; both registrations are undone in
     * onDestroy.
     */
    init {
        host.requireContext().registerComponentCallbacks(this)
        host.lifecycle.addObserver(this)
    }

    /**
     * Values arriving between a configuration change and the next resume are dropped, not queued.
     */
    override fun onChanged(value: T) {
        // ensure that it only updates when it isn't rotating
        if (!configViewModel.isChangingConfiguration) {
            observer(value)
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun onLowMemory() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        configViewModel.isChangingConfiguration = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        host.requireContext().unregisterComponentCallbacks(this)
        host.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // no longer changing configuration as it has now completely rotated and resumed
        configViewModel.isChangingConfiguration = false
    }
}
