package uk.co.quarator.appcore.renderer.component.copyright.datatypes

import androidx.annotation.StringRes
import java.time.ZoneId
import uk.co.quarator.appcore.renderer.component.copyright.R
import uk.co.quarator.appcore.renderer.internal.datetime.TimestampUtils
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Domain model data for the Copyright component.
 *
 * @property lastUpdatedMsec Millisecond representation of the last updated timestamp
 */
data class CopyrightData(
    val lastUpdatedMsec: Long,
    val verticalOuterSpacing: Spacing,
    val zoneId: ZoneId = ZoneId.systemDefault(),
    @param:StringRes val copyrightTextTemplate: Int = R.string.copyright_label,
) : Content {
    /**
     * The year of the last updated timestamp in [zoneId]
     */
    val year: Int = TimestampUtils.msecToYear(lastUpdatedMsec, zoneId)
}
