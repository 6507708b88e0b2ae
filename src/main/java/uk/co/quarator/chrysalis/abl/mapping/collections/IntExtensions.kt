package uk.co.quarator.chrysalis.abl.mapping.collections

/**
 * True for odd numbers, negative ones included.
 */
public fun Int.isOdd(): Boolean = this % 2 != 0
