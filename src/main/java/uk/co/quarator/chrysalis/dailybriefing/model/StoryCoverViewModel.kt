package uk.co.quarator.chrysalis.dailybriefing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

/**
 * One page of the briefing, handed to DailyBriefingPageFragment in its arguments.
 */
@Parcelize
data class StoryCoverViewModel(
    val imageUrl: String,
    val imageSizingMethod: ImageSizingMethod,
    val imageDescription: String,
    val title: String,
    val summary: String,
    val articleUrl: String,
    val trackers: List<Tracker>
) : Parcelable
