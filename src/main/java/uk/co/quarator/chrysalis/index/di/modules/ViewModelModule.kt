/*
 * Registers IndexViewModel in the multibound ViewModel map under its own class key, so code
 * holding the injected map can look it up.
 */
package uk.co.quarator.chrysalis.index.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.index.ui.IndexViewModel
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey

@Module
internal abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(IndexViewModel::class)
    abstract fun bindsIndexViewModel(viewModel: IndexViewModel): ViewModel
}
