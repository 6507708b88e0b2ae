package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * A badge that shows the [brand] and the breaking [text].
 */
data class BreakingBadge(
        override val brand: Brand,
        val text: String
) : Badge()
