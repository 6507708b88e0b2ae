/*
 * Adds fragment bindings to a Dagger map keyed by fragment class.
 */
package uk.co.quarator.chrysalis.core.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateFragment
import uk.co.quarator.chrysalis.core.fragment.FragmentKey

@Module
abstract class FragmentModule {
    /**
     * Puts ForceAppUpdateFragment under its class key, so Dagger must be able to construct that
     * fragment itself.
     */
    @Binds
    @IntoMap
    @FragmentKey(ForceAppUpdateFragment::class)
    abstract fun bindForceAppUpdateFragment(forceAppUpdateFragment: ForceAppUpdateFragment): Fragment
}
