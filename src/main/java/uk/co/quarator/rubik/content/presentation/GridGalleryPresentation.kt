/*
 * A stateless singleton Presentation with no fields, so every use shares one instance.
 */
package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object GridGalleryPresentation : Presentation, Parcelable
