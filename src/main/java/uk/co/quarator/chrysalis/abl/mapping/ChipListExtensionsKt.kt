/*
 * Builds a content ChipList from the schema one, turning each item into a Chip with its title and
 * converted link, in the same order.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.chips.Chip
import uk.co.quarator.chrysalis.content.chips.ChipList

fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ChipList.toEntity(): ChipList =
    ChipList(items.map { Chip(it.title, it.link.toEntity()) })
