package uk.co.quarator.chrysalis.index.di

import uk.co.quarator.chrysalis.index.ui.IndexActivity

/**
 * Call this before any injected field of the activity is used.
 */
fun IndexActivity.inject() =
    component.inject(this)
