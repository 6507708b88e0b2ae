/*
 * Shared profile types: the profile hierarchy, the two modes of the profile screens and how a
 * visit to them ended.
 */
package uk.co.quarator.authtoolkit.profiles.domain

/** A user of the account: the account holder or one of its child profiles. */
sealed class Profile

/** Picker: choose who uses the app. Manager: the account screen, which also shows settings. */
enum class AccountManagementMode { Picker, Manager }

enum class AccountManagementOutcome { USER_SELECTED, NOT_SHOWN, SIGNED_OUT, CANCELLED }
