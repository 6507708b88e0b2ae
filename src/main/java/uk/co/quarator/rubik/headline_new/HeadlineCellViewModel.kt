package uk.co.quarator.rubik.headline_new

import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.rubiktime.LastUpdated

data class HeadlineCellViewModel(
    val title: String,
    val firstPublished: LastUpdated,
    val lastPublished: LastUpdated,
    val topic: Topic?
) : CellViewModel()
