/*
 * Builds a new component on every call and injects the activity, so it must run before any
 * injected field is read.
 */
package uk.co.quarator.chrysalis.dailybriefing.di

import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity

fun DailyBriefingActivity.inject() {
    DaggerDailyBriefingComponent
        .factory()
        .create(provideCoreComponent(this))
        .inject(this)
}
