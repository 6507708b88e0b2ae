/*
 * Builds a RelatedTopic with placeholder text and, by default, no link.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.content.link.Link

fun createRelatedTopic(text: String = "Text", link: Link? = null): RelatedTopic = RelatedTopic(text, link)
