/*
 * Parcelable badge kinds shown with a title: live or breaking.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TitleBadgeType : Parcelable {
    LIVE,
    BREAKING;
}
