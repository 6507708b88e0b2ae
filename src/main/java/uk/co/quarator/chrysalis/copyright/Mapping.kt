package uk.co.quarator.chrysalis.copyright

import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.plugin.ui.StringResolver
import uk.co.quarator.rubik.rubiktime.formatter.absolute.Calendar

fun Copyright.toViewModel(stringResolver: StringResolver): CopyrightCellViewModel {
    // Only the year of lastUpdated is used, so any two updates in the same year give the same
    // text.
    val copyrightYear = Calendar().yearOf(lastUpdated)
    val copyright = stringResolver.resolve(R.string.copyright_template, copyrightYear)
    return CopyrightCellViewModel(
        text = copyright
    )
}
