/*
 * Maps a schema VideoPortraitStory to its content form: a missing image stays null, while media is
 * always mapped.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.VideoPortraitStory

fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPortraitStory.toEntity(): VideoPortraitStory = uk.co.quarator.rubik.content.VideoPortraitStory(
    id = id,
    url = url,
    text = text,
    subtext = subtext,
    section = section,
    image = image?.toEntity(),
    media = media.toEntity()
)
