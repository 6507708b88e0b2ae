/*
 * Profile subtype whose secondary constructor takes a display name and leaves the credential null.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class AdminProfile (
    val displayName: String?,
    val credential: String?
) : Profile() {
    constructor(displayName: String) : this(displayName, null)
}
