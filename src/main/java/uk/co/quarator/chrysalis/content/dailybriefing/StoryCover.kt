/*
 * Bundles an image, headline, summary text and link into one immutable content item. Parcelize
 * writes all four constructor properties, so each of their types must itself be parcelable.
 */
package uk.co.quarator.chrysalis.content.dailybriefing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.span.Text

@Parcelize
data class StoryCover(
    val image: Image,
    val headline: Headline,
    val summary: Text,
    val link: Link
) : Content, Parcelable
