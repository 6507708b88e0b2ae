/*
 * Profile subtype with a required identifier and display name, compared by value.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class ChildProfile (
    val profileId: String,
    val displayName: String
) : Profile()
