/*
 * Declares a stateless presentation marker that can be passed in a Parcel.
 */
package uk.co.quarator.chrysalis.content.dailybriefing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.presentation.Presentation

@Parcelize
class CoverPresentation : Presentation, Parcelable
