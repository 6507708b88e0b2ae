/*
 * Builds SectionTitle values for the two fixed sections, Story and Topic; neither builder takes
 * arguments.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.SectionTitle

fun createStorySectionTitle(): SectionTitle =
    SectionTitle(SectionTitle.Section.Story)

fun createTopicSectionTitle(): SectionTitle =
    SectionTitle(SectionTitle.Section.Topic)
