/*
 * Converts content-layer header data into the cell view model, passing text as titleName.
 */
package uk.co.quarator.rubik.collectionheader

import uk.co.quarator.rubik.content.CollectionHeader

internal fun CollectionHeader.toViewModel() =
    CollectionHeaderViewModel(text, link, subtitle)
