/*
 * Holds the daily briefing cell's title, subtitle and link for rendering and click handling.
 */
package uk.co.quarator.chrysalis.dailybriefing

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class DailyBriefingViewModel(
    val title: String,
    val subtitle: String,
    val link: Link,
): CellViewModel()
