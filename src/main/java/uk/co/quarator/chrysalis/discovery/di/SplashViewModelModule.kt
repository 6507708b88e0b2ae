/*
 * Puts SplashViewModel into a ViewModel map qualified with the Splash name and wraps that map in a
 * ViewModelFactory, which keeps it separate from any map without that name.
 */
package uk.co.quarator.chrysalis.discovery.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel

@Module
object SplashViewModelModule {
    /**
     * Reusable lets Dagger cache the factory without tying it to a scope.
     */
    @Provides
    @Named("Splash")
    @Reusable
    fun providesSplashViewModelFactory(
        @Named("Splash") viewModelMap: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelFactory = ViewModelFactory(viewModelMap)

    /**
     * Adds the injected SplashViewModel under its class key.
     */
    @Provides
    @IntoMap
    @Named("Splash")
    @ViewModelKey(SplashViewModel::class)
    fun providesViewModelMap(viewModel: SplashViewModel): ViewModel = viewModel
}
