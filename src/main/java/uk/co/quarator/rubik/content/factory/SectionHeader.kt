/*
 * Builds a SectionHeader whose text has a placeholder default, while link and style default to
 * null.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.Style
import uk.co.quarator.rubik.content.link.Link

fun createSectionHeader(
    text: String = "header text",
    link: Link? = null,
    style: Style? = null
): SectionHeader =
    SectionHeader(text, link, style)
