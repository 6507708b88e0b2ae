/*
 * Singleton parcelable Content carrying no data, so every use shares one instance.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
object UnsupportedContent : Content, Parcelable
