/*
 * Puts GalleryFragment into a Dagger map of Fragment bindings keyed by its class, so code that
 * reads that map can create it.
 */
package uk.co.quarator.chrysalis.gallery.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.gallery.ui.GalleryFragment

@Module
internal abstract class FragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(GalleryFragment::class)
    abstract fun bindGalleryFragment(galleryFragment: GalleryFragment): Fragment
}
