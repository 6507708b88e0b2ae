package uk.co.quarator.chrysalis.core.util

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

// Hacked together LifecycleOwner that allows us to listen to Lifecycle changes on the host fragment
@StabilityInferred(parameters = 0)
class AnalyticsLifecycleOwner(
    private val host: Fragment
) : LifecycleOwner, LifecycleObserver {

    private val registry = LifecycleRegistry(this)

    /**
     * Listens to the host from construction; it mirrors the host's create, pause, resume and
     * destroy into its own registry.
     */
    init {
        host.lifecycle.addObserver(this)
    }

    /**
     * Observers see STARTED only while the host is resumed and visible; this lifecycle never
     * reaches RESUMED.
     */
    override val lifecycle: Lifecycle get() = registry

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        registry.currentState = Lifecycle.State.CREATED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pause maps to stop, so the state falls back to CREATED.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // only start when the fragment is actually visible
        if (host.userVisibleHint) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    /*
        Called as the fragment's visibility changes
     */
    fun setUserVisibleHint(visible: Boolean) {
        if (host.isResumed) { // don't change visibility when the fragment isn't resumed yet
            if (visible) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            } else {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }
}
