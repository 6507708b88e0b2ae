/*
 * Presentation value holding one flag, isExternal, compared by value.
 */
package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebPresentation(
    val isExternal: Boolean
) : Parcelable, Presentation
