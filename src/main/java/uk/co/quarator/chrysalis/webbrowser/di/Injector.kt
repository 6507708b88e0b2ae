/*
 * Builds the web browser component over the core component and injects the activity's fields
 * through it.
 */
package uk.co.quarator.chrysalis.webbrowser.di

import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity

fun WebBrowserActivity.inject() {
    DaggerWebComponent
        .factory()
        .create(provideCoreComponent(this))
        .inject(this)
}
