/*
 * Parcelable Content header; @JvmOverloads lets Java callers pass only text, or text and link,
 * leaving later fields null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class SectionHeader @JvmOverloads constructor(
    val text: String,
    val link: Link? = null,
    val style: Style? = null
) : Content, Parcelable
