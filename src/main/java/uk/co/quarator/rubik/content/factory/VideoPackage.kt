/*
 * Builds a VideoPackage that holds one story from createVideoPortraitStory and a link from
 * createLink unless others are given. languageCode defaults to "en-GB", and both updated and
 * supportedWidths default to null.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.VideoPackage
import uk.co.quarator.rubik.content.VideoPortraitStory
import uk.co.quarator.rubik.content.link.Link

fun createVideoPackage(
    link: Link = createLink(),
    stories: List<VideoPortraitStory> = listOf(createVideoPortraitStory()),
    languageCode: String = "en-GB",
    updated: Long? = null,
    supportedWidths: List<Int>? = null
): VideoPackage =
    VideoPackage(link, stories, languageCode, updated, supportedWidths)
