/*
 * Pairs a user's core data with an optional analytics pseudonym.
 */
package uk.co.quarator.authtoolkit.federatedFlow

import uk.co.quarator.iDAuth.v5.usercore.UserCore

data class UserDetails(val userCore: UserCore, val analyticsPseudonym: String?)
