/*
 * Holds a list of child Content items, so content can nest inside other content.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Container(val children: List<Content>) : Content, Parcelable
