/*
 * Binds SearchViewModel into a class-keyed map qualified "Search" and builds a ViewModelFactory
 * from that map. Each entry is a Provider, so a view model is only created when the factory asks
 * for its class.
 */
package uk.co.quarator.chrysalis.search.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.chrysalis.search.ui.SearchViewModel

@Module
object ViewModelModule {

    @Reusable
    @Provides @Named("Search")
    fun providesSearchViewModelFactory(
        @Named("Search") viewModelMap: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
    ) =
        ViewModelFactory(viewModelMap)

    /**
     * The "Search" qualifier must match on both the map entry and the factory parameter, or the
     * factory receives a different map.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    @Named("Search")
    fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel {
        return viewModel
    }

}
