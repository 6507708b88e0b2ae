package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable

/**
 * Not sealed: CoverPresentation and SwipePresentation implement it from chrysalis packages, so a
 * `when` over it needs an else branch.
 */
interface Presentation : Parcelable
