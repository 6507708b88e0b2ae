/*
 * Parcelable contributor entry that also counts as Content; name must be given, and
 * shouldShowShowMore is true unless set.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BylineContributor(
    val name: String,
    val role: String?,
    val image: Image?,
    val socialHandle: SocialHandle?,
    val location: Location?,
    val fieldsOfExpertise: List<Expertise>?,
    val shouldShowShowMore: Boolean = true,
) : Content, Parcelable
