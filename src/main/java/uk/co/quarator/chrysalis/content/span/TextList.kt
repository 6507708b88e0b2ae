/*
 * Holds a list of Text items as parcelable Content, tagged with one of two Ordering singletons,
 * Ordered or Unordered.
 */
package uk.co.quarator.chrysalis.content.span

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.span.Text

@Parcelize
public data class TextList(
    val listItems: List<Text>,
    val ordering: Ordering,
) : Content, Parcelable {
    /**
     * Ordering is sealed, so a when over it needs only its two objects to be exhaustive.
     */
    public sealed class Ordering : Parcelable {
        @Parcelize
        public object Ordered : Ordering()

        @Parcelize
        public object Unordered : Ordering()
    }
}
