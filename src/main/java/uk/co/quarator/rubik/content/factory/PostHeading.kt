/*
 * Builds a PostHeading where firstPublished defaults to zero and every other field defaults to
 * null.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.PostHeading

fun createPostHeading(
    firstPublished: Long = 0,
    title: String? = null,
    subtitle: String? = null,
    contextualTime: String? = null,
    byline: Byline? = null
): PostHeading = PostHeading(firstPublished, title, subtitle, contextualTime, byline)
