/*
 * Maps content models to view models: story covers copy their image, text, link and tracker
 * fields, and the briefing keeps its title, subtitle and link.
 */
package uk.co.quarator.chrysalis.dailybriefing

import uk.co.quarator.chrysalis.content.dailybriefing.DailyBriefing
import uk.co.quarator.chrysalis.content.dailybriefing.StoryCover
import uk.co.quarator.chrysalis.dailybriefing.model.StoryCoverViewModel

/**
 * Missing metadata or alt text gives an empty description rather than null, and the trackers are
 * the link's payloads.
 */
fun StoryCover.toViewModel(): StoryCoverViewModel = StoryCoverViewModel(
    imageUrl = image.source.url,
    imageSizingMethod = image.source.sizingMethod,
    imageDescription = image.metadata?.altText.orEmpty(),
    title = headline.text,
    summary = summary.text,
    articleUrl = link.destination.uri,
    trackers = link.payloads
)

fun toDailyBriefingViewModel(dailyBriefing: DailyBriefing): DailyBriefingViewModel =
    DailyBriefingViewModel(dailyBriefing.title, dailyBriefing.subtitle, dailyBriefing.link)
