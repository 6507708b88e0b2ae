/*
 * Presentation variant holding a share flag plus renderer links; @Parcelize writes both
 * constructor properties into the parcel.
 */
package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class MultipleRendererPresentation(
    val canShare: Boolean,
    val rendererLinks: List<Link>
) : Parcelable, Presentation
