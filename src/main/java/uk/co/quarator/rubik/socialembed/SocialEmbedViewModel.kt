/*
 * Cell data for one embed. A null embedHtml makes the presenter show the error.
 */
package uk.co.quarator.rubik.socialembed

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class SocialEmbedViewModel(
    val embedHtml: String?,
    val id: String?,
    val url: String,
    val errorText: String
) : CellViewModel()
