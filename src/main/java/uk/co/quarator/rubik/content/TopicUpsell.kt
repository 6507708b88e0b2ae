/*
 * Holds an upsell's heading, optional body and link button as parcelable Content.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class TopicUpsell(
    val heading: String,
    val body: String?,
    val button: LinkButton
) : Content, Parcelable
