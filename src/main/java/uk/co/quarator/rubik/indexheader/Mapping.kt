/*
 * Maps a SectionHeader to an index header view model, converting its link into a click intent
 * through StoryMapperUtil.
 */
package uk.co.quarator.rubik.indexheader

import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.contentcard.StoryMapperUtil

fun SectionHeader.toViewModel(): IndexSectionHeaderViewModel =
    IndexSectionHeaderViewModel.from(text, StoryMapperUtil.sectionHeaderClickIntent(link))
