/*
 * Immutable data for one byline cell: the nullable fields mark absent author details, and
 * lastUpdated is always a string, possibly empty.
 */
package uk.co.quarator.chrysalis.plugin.cell.overview

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class TimestampBylineViewModel(
    val authorImage: String?,
    val authorImageSize: ImageSizingMethod,
    val authorName: String?,
    val authorJobTitle: String?,
    val lastUpdated: String
) : CellViewModel()
