/*
 * Builds a new gallery component from this activity's core component and injects the activity's
 * fields.
 */
package uk.co.quarator.chrysalis.gallery.di

import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity

fun GalleryActivity.inject() {
    DaggerGalleryComponent
        .factory()
        .create(provideCoreComponent(this))
        .inject(this)
}
