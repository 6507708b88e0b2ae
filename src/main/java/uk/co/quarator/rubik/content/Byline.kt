/*
 * Parcelable credit with an optional name, image, purpose, external flag and link, each of which
 * defaults to null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class Byline(
    val name: String? = null,
    val image: Image? = null,
    val purpose: String? = null,
    val external: Boolean? = null,
    val link: Link? = null,
) : Parcelable
