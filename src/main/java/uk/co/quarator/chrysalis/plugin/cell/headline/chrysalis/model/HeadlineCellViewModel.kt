/*
 * Holds the display-ready text and links for one headline cell. Only title and authorImageSize are
 * non-null. As a data class, its equality compares every field.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

data class HeadlineCellViewModel(
    val title: String,
    val authorImage: String?,
    val authorImageSize: ImageSizingMethod,
    val authorName: String?,
    val authorTitle: String?,
    val info: String?,
    val link: String?,
    val readTime: String?,
    val lastUpdated: String?,
    val linkIntent: PluginItemEvent.ItemClickEvent?
) : CellViewModel()
