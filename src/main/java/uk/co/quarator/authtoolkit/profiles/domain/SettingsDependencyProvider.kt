/*
 * Keeps one process-wide ProfileDependencies and builds the fragment-scoped settings view model
 * from it, so the dependencies must be set, through the property or the internal setter, before
 * getViewModel runs.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.profiles.view.SettingsViewModel
import uk.co.quarator.authtoolkit.profiles.view.SettingsViewModelFactory

object SettingsDependencyProvider {
    private var profileDependencies: ProfileDependencies? = null

    var dependencies: ProfileDependencies?
        get() = profileDependencies
        set(value) {
            profileDependencies = value
        }

    @JvmStatic
    @JvmName("setDependenciesInternal")
    internal fun setDependenciesInternal(dependencies: ProfileDependencies) {
        profileDependencies = dependencies
    }

    fun getViewModel(fragment: Fragment): ViewModel {
        val deps = profileDependencies ?: throw IllegalStateException("Not initialised")
        // ViewModelProvider reuses any view model already held for this fragment, so the factory
        // and its dependencies matter only when the first one is created.
        return ViewModelProvider(fragment, SettingsViewModelFactory(deps)).get(SettingsViewModel::class.java)
    }
}
