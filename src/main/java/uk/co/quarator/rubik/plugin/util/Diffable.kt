/*
 * Default diff rules: same item when same runtime class, same contents when equal, and no payload.
 */
package uk.co.quarator.rubik.plugin.util

interface Diffable {

    fun itemTheSame(diffable: Diffable): Boolean = this::class == diffable::class

    fun contentsTheSame(diffable: Diffable): Boolean = this == diffable

    fun getPayload(newDiffable: Diffable): Any? = null
}
