package uk.co.quarator.chrysalis.copyright

import uk.co.quarator.rubik.plugin.cell.CellViewModel

/**
 * Holds final display text; the mapper has already formatted the year into it.
 */
data class CopyrightCellViewModel(val text: String) : CellViewModel()
