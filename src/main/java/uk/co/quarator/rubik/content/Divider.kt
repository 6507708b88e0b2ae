/*
 * Parcelable content separator that carries its grid span, defaulting to GridSpanType.Full with 1.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.hierarchicalcollection.GridSpanWithPosition

@Parcelize
class Divider(
        val gridSpanWithPosition: GridSpanWithPosition = GridSpanWithPosition(GridSpanType.Full, 1)
) : Content, Parcelable
