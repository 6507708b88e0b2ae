/*
 * Bundles the fragment and view-model bindings into the single module the gallery component lists.
 */
package uk.co.quarator.chrysalis.gallery.di.modules

import dagger.Module

@Module(includes = [FragmentModule::class, ViewModelModule::class])
object GalleryModule
