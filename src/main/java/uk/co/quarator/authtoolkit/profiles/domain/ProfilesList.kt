/*
 * A read-only profile list that hands every List operation to the wrapped list.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class ProfilesList(val profiles: List<Profile>) : List<Profile> by profiles {
    constructor(vararg profiles: Profile) : this(profiles.toList())
}
