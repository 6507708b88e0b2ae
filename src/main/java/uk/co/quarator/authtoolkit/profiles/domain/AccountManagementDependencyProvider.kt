/*
 * Keeps one process-wide ProfileDependencies and uses it to build the account management view
 * model scoped to a fragment. setDependenciesInternal must run before getViewModel, otherwise
 * getViewModel throws IllegalStateException.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.profiles.view.AccountManagementViewModel
import uk.co.quarator.authtoolkit.profiles.view.AccountManagementViewModelFactory

object AccountManagementDependencyProvider {
    var dependencies: ProfileDependencies? = null

    @JvmStatic
    @JvmName("setDependenciesInternal")
    internal fun setDependenciesInternal(dependencies: ProfileDependencies) {
        this.dependencies = dependencies
    }

    fun getViewModel(fragment: Fragment): ViewModel {
        val deps = this.dependencies ?: throw IllegalStateException("Not initialised")
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the factory only builds a new view model on the first request.
        return ViewModelProvider(
            fragment,
            AccountManagementViewModelFactory(deps)
        )[AccountManagementViewModel::class.java]
    }
}
