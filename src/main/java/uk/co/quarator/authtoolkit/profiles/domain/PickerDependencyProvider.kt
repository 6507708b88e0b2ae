/*
 * Keeps one process-wide ProfileDependencies and uses it to build the profile picker view model
 * scoped to a fragment. A later call to setDependenciesInternal replaces the stored value, but
 * view models that already exist keep the dependencies they were built with.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.profiles.view.PickerViewModelFactory
import uk.co.quarator.authtoolkit.profiles.view.ProfilePickerViewModel

object PickerDependencyProvider {
    var dependencies: ProfileDependencies? = null

    @JvmStatic
    @JvmName("setDependenciesInternal")
    internal fun setDependenciesInternal(dependencies: ProfileDependencies) {
        this.dependencies = dependencies
    }

    fun getViewModel(fragment: Fragment): ViewModel {
        // Throws IllegalStateException if no dependencies have been set yet.
        val deps = this.dependencies ?: throw IllegalStateException("Not initialised")
        return ViewModelProvider(fragment, PickerViewModelFactory(deps))[ProfilePickerViewModel::class.java]
    }
}
