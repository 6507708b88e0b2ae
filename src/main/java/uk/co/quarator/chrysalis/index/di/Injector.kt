package uk.co.quarator.chrysalis.index.di

import uk.co.quarator.chrysalis.index.ui.IndexActivity

/**
 * Call this before any injected field of the activity is used.
 */
internal fun IndexActivity.inject() =
    component.inject(this)
