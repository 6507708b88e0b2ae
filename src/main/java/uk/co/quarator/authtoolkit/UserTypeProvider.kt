/*
 * A single read-only property supplying a UserType, which may be null.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.enums.UserType

interface UserTypeProvider {
    val userType: UserType?
}
