/*
 * DSL marker that keeps nested direction-building blocks from reaching outer builder receivers.
 */
package uk.co.quarator.chrysalis.navigation.mapper

@DslMarker
annotation class DirectionsDSL
