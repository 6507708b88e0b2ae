/*
 * Parcelable topic header button states: loading, following, followable or unfollowable.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TopicHeaderButtonState : Parcelable {
	LOADING,
	FOLLOWING,
	FOLLOWABLE,
	UNFOLLOWABLE,
	;
}
