/*
 * Factory contract for Echo clients; called with no argument, the user is a BBCUser built from
 * false and four nulls.
 */
package uk.co.quarator.analytics.echo

import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo

/** Builds Echo clients for a user; without one, for a signed-out user. */
interface EchoCreator {
    fun create(bbcUser: BBCUser = BBCUser(false, null, null, null, null)): Echo
}
