/*
 * Singleton Presentation with no fields, so all references share one instance.
 */
package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object VideosOfTheDayPresentation : Parcelable, Presentation
