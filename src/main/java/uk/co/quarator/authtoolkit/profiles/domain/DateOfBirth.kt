/*
 * Holds day, month and year as separate integers with no range checks.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class DateOfBirth (
    val dateOfBirthDay: Int,
    val dateOfBirthMonth: Int,
    val dateOfBirthYear: Int
)
