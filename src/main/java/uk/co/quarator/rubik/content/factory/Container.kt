/*
 * Builds a Container, with its children defaulting to an empty list.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Container
import uk.co.quarator.rubik.content.Content

fun createContainer(children: List<Content> = emptyList()): Container = Container(children)
