/*
 * Wraps a list of BylineContributor entries as one parcelable Content item.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BylineContributors(
    val contributors: List<BylineContributor>,
) : Content, Parcelable
