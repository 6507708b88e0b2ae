/*
 * Headline content: text and lastUpdated are required, while topic, byline, language code and read
 * time default to null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Headline(
    val text: String,
    val lastUpdated: Long,
    val topic: Topic? = null,
    val byline: Byline? = null,
    val languageCode: String? = null,
    val readTimeMinutes: Long? = null
) : Content, Parcelable
