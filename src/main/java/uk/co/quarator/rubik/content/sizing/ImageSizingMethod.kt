/*
 * Sealed parent of every sizing method, so a when over it can be exhaustive.
 */
package uk.co.quarator.rubik.content.sizing

import android.os.Parcelable

sealed interface ImageSizingMethod : Parcelable
