/*
 * Parcelable Content value holding one Section; Section is sealed, and Story and Topic are its
 * parcelable object cases.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionTitle(
    val section: Section
) : Content, Parcelable {

    @Parcelize
    sealed class Section : Parcelable {
        @Parcelize
        object Story : Section(), Parcelable

        @Parcelize
        object Topic : Section(), Parcelable
    }
}
