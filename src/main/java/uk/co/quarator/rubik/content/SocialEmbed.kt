/*
 * Parcelable content holding a platform name and URL; id defaults to null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialEmbed(
    val platform: String,
    val url: String,
    val id: String? = null,
) : Content, Parcelable
