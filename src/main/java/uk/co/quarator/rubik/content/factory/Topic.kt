/*
 * Builds a Topic with placeholder text and, by default, no link.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link

fun createTopic(text: String = "topic", link: Link? = null): Topic = Topic(text, link)
