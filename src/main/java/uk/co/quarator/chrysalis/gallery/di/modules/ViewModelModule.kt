/*
 * Puts GalleryViewModel into a Dagger map of ViewModel bindings keyed by its class, so code that
 * reads that map can create it.
 */
package uk.co.quarator.chrysalis.gallery.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.chrysalis.gallery.ui.GalleryViewModel

@Module
internal abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(GalleryViewModel::class)
    abstract fun bindGalleryViewModel(galleryViewModel: GalleryViewModel): ViewModel
}
