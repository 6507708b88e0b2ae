/*
 * Pairs two independent flags, absorb and persist, as a back-press handler's result.
 */
package uk.co.quarator.chrysalis.core

data class BackPressHandlerResult(val absorb: Boolean, val persist: Boolean)
