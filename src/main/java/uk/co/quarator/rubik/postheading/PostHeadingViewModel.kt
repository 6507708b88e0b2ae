/*
 * Heading state: time is required, and the other parts hide when null.
 */
package uk.co.quarator.rubik.postheading

import uk.co.quarator.rubik.plugin.util.Diffable

data class PostHeadingViewModel(
    val time: String,
    val title: String?,
    val subtitle: String?,
    val byline: BylineViewModel?,
) : Diffable
