/*
 * Holds text with its context and markupType strings as parcelable Content.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Markup(val text: String, val context: String, val markupType: String) : Content, Parcelable
