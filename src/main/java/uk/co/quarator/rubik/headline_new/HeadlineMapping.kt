package uk.co.quarator.rubik.headline_new

import uk.co.quarator.rubik.content.HeadlineNew
import uk.co.quarator.rubik.rubiktime.LastUpdated

object HeadlineMapping {
    private const val DEFAULT_LOCALE = "en"

    /**
     * Times are shown long, with the time of day; a missing time shows nothing, and an update
     * equal to the first publication is not shown again.
     */
    fun toViewModel(headline: HeadlineNew): HeadlineCellViewModel {
        val languageCode = headline.languageCode ?: DEFAULT_LOCALE
        fun timestamp(time: Long?) = time?.let { LastUpdated.LongTimestampWithTime(it, languageCode) } ?: LastUpdated.NoTimestamp
        val lastPublished = headline.lastPublished.takeIf { it != headline.firstPublished }
        return HeadlineCellViewModel(headline.text, timestamp(headline.firstPublished), timestamp(lastPublished), headline.topic)
    }
}
