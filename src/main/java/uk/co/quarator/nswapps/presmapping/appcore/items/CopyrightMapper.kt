package uk.co.quarator.nswapps.presmapping.appcore.items

import java.time.Year
import java.time.ZoneOffset
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

class CopyrightMapper(private val mappingContext: MappingContext) {

    fun map(contentItem: Copyright): List<Content> {
        return listOf(
            CopyrightData(
                Year.of(contentItem.year).atDay(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                Spacing.Theme,
                ZoneOffset.UTC,
            )
        )
    }
}
