/*
 * Callback for the outcome of creating a profile: the new profile id, or a typed error.
 */
package uk.co.quarator.authtoolkit.profiles.listeners

import uk.co.quarator.authtoolkit.profiles.network.CreateProfileError

interface CreateProfileRequestListener {

    fun onCreateProfileSuccess(profileId: String)

    fun onCreateProfileFailure(error: CreateProfileError)
}
