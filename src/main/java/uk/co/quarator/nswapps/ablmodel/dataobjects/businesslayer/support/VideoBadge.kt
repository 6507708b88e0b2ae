/*
 * Badge variant with a brand and an optional duration that defaults to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import kotlin.time.Duration

data class VideoBadge(
    override val brand: Brand,
    val duration: Duration? = null,
): Badge()
