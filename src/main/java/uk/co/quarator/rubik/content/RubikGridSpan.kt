/*
 * Parcelable singleton holding one compile-time constant, MAX_GRID_COLUMNS, set to 12.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object RubikGridSpan : Parcelable {

    const val MAX_GRID_COLUMNS = 12
}
