/*
 * A single yes-or-no query with no arguments, so implementations read the verification state
 * themselves.
 */
package uk.co.quarator.authtoolkit.capability.interfaces

/**
 * Whether the sign-in redirect opens this app (its app link is verified).
 */
interface AppLinkVerifier {
    fun appLinksVerified(): Boolean
}
