/*
 * Wraps a single string value in its own type, compared by value.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class ActiveProfileId (val value: String)
