/*
 * Button content labelled by a title that points to a Link; it has the same fields as Chip but is
 * a separate type.
 */
package uk.co.quarator.chrysalis.content.cta

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class LinkButton(
    val title: String,
    val link: Link
) : Content, Parcelable
