/*
 * Adds SearchFragment to the multibound map of Fragment bindings under its own class as key, so
 * code given that map can build it through its injected constructor.
 */
package uk.co.quarator.chrysalis.search.di

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.search.ui.SearchFragment

@Module
internal abstract class FragmentModule {
    @Binds
    @IntoMap
    @FragmentKey(SearchFragment::class)
    abstract fun bindSearchFragment(searchFragment: SearchFragment): Fragment
}
