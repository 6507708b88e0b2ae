/*
 * Turns epoch-millisecond timestamps, required or optional, into kotlinx-datetime Instants.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import kotlinx.datetime.Instant

/**
 * Schema timestamps are milliseconds since the epoch.
 */
class TimestampMapper {
    fun map(epochMillis: Long): Instant = Instant.fromEpochMilliseconds(epochMillis)

    /**
     * Null stays null, and 1000 maps to one second after the epoch.
     */
    fun mapOptional(epochMillis: Long?): Instant? = epochMillis?.let(::map)
}
