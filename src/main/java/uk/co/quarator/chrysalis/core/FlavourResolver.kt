/*
 * Contract for resolving the current AppFlavour; AppFlavourResolver implements it from the
 * application id.
 */
package uk.co.quarator.chrysalis.core

interface FlavourResolver {
    fun resolve(): AppFlavour
}
