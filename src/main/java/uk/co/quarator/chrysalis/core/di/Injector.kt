/*
 * Builds a ForceAppUpdateComponent on top of the core component and injects the activity's fields.
 */
package uk.co.quarator.chrysalis.core.di

import uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateActivity

fun ForceAppUpdateActivity.inject() {
    DaggerForceAppUpdateComponent
        .factory()
        .create(provideCoreComponent(this))
        .inject(this)
}
