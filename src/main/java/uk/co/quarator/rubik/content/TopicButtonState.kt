/*
 * Parcelable follow state of a topic button, including while loading.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TopicButtonState : Parcelable{
	Loading,
	Followed,
	Unfollowed;
}
