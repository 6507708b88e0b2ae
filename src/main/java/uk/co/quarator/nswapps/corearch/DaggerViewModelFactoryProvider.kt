/*
 * Lets a screen expose the ViewModelProvider factory it was given, so that its view models are
 * built through it.
 */
package uk.co.quarator.nswapps.corearch

import androidx.lifecycle.ViewModelProvider

/**
 * Implemented by screens that receive their view model factory from Dagger.
 */
interface DaggerViewModelFactoryProvider {
    val viewModelFactory: ViewModelProvider.Factory
}
