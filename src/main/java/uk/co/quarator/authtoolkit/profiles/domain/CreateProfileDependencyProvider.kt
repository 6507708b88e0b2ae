/*
 * Keeps one process-wide ProfileDependencies and uses it to build the create-profile view model
 * scoped to a fragment. setDependenciesInternal, or a direct write to the public field, must
 * happen before getViewModel is called.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.profiles.view.CreateProfileViewModel
import uk.co.quarator.authtoolkit.profiles.view.CreateProfileViewModelFactory

object CreateProfileDependencyProvider {
    var dependencies: ProfileDependencies? = null

    @JvmStatic
    @JvmName("setDependenciesInternal")
    internal fun setDependenciesInternal(dependencies: ProfileDependencies) {
        this.dependencies = dependencies
    }

    fun getViewModel(fragment: Fragment): ViewModel {
        // Fails fast here so a missing setup is reported before any view model is built.
        val deps = this.dependencies ?: throw IllegalStateException("Not initialised")
        return ViewModelProvider(fragment, CreateProfileViewModelFactory(deps))[CreateProfileViewModel::class.java]
    }
}
