package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable

/**
 * Sealed, so implementations must stay in this module and package, and exhaustive `when` checks
 * over it stay complete.
 */
sealed interface Presentation : Parcelable
