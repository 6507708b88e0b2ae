package uk.co.quarator.chrysalis.index.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.index.ui.IndexFragment

/**
 * Puts IndexFragment into the multibound Fragment map under its own class key.
 */
@Module
internal abstract class FragmentModule {
    @Binds
    @IntoMap
    @FragmentKey(IndexFragment::class)
    abstract fun bindIndexFragment(indexFragment: IndexFragment): Fragment
}
