/*
 * Banner content with a required title and a list of LinkButton entries; the subtitle is optional
 * and defaults to null.
 */
package uk.co.quarator.chrysalis.content.cta

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content

@Parcelize
data class CallToActionBanner(
    val title: String,
    val buttons: List<LinkButton>,
    val subtitle: String? = null
) : Content, Parcelable
