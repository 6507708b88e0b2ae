/*
 * Headline variant with nullable first and last published times instead of lastUpdated, and no
 * byline.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeadlineNew(
        val text: String,
        val firstPublished: Long?,
        val lastPublished: Long?,
        val languageCode: String? = null,
        val topic: Topic? = null
) : Content, Parcelable
