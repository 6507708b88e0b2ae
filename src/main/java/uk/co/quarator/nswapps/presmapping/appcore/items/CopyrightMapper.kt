package uk.co.quarator.nswapps.presmapping.appcore.items

import java.time.ZoneId
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

class CopyrightMapper(private val mappingContext: MappingContext) {

    fun map(contentItem: Copyright): List<Content> {
        return listOf(
            CopyrightData(
                0L,
                Spacing.Theme,
                ZoneId.systemDefault(),
            )
        )
    }
}
