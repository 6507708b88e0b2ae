/*
 * Pairs a target URI string with the Presentation that says how to show it; @Parcelize generates
 * the Parcelable code so it can pass in bundles.
 */
package uk.co.quarator.rubik.content.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.presentation.Presentation

@Parcelize
data class Destination(val uri: String, val presentation: Presentation) : Parcelable
