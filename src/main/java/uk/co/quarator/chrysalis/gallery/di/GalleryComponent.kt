/*
 * Dagger component for one activity scope that builds the gallery graph on top of the core
 * component and the gallery modules, then fills a GalleryActivity's injected fields.
 */
package uk.co.quarator.chrysalis.gallery.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.gallery.di.modules.GalleryModule
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity

@ActivityScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [GalleryModule::class]
)
interface GalleryComponent {

    fun inject(galleryActivity: GalleryActivity)

    @Component.Factory
    interface Factory {

        fun create(coreComponent: CoreComponent): GalleryComponent
    }
}
