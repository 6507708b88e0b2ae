package uk.co.quarator.chrysalis.core

import android.content.Context
import uk.co.quarator.chrysalis.core.di.provideCoreComponent

/**
 * Whether this build runs the UK edition's screens (the app's flavour decides).
 */
val Context.isUkExperience: Boolean
    get() = provideCoreComponent(this).appInfo.isUKApp
