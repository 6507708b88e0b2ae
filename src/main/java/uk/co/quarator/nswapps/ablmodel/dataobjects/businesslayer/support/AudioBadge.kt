package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import kotlin.time.Duration

/**
 * A badge that shows the [brand] and an optional [duration].
 */
data class AudioBadge(
        override val brand: Brand,
        val duration: Duration? = null
) : Badge()
