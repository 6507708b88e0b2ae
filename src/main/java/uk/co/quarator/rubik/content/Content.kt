/*
 * Marker type for content items; every implementer must also be Parcelable.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable

interface Content : Parcelable
