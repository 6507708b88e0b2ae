/*
 * Holds four immutable integer padding values, one for each side.
 */
package uk.co.quarator.chrysalis.core

data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
