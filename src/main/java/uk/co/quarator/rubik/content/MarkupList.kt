/*
 * Groups Markup items into one parcelable Content value with an Ordering.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkupList(val listItems: List<Markup>, val ordering: MarkupList.Ordering) : Content, Parcelable {

    @Parcelize
    sealed class Ordering : Parcelable {
        @Parcelize
        object Ordered : Ordering()
        @Parcelize
        object Unordered : Ordering()
    }
}
