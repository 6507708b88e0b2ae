/*
 * Declares a stateless singleton Presentation with no fields, made parcelable by @Parcelize.
 */
package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object AudioPresentation : Presentation, Parcelable
