/*
 * Tokens go into a LinkedHashSet, so adding the same one again keeps its first place, and build
 * joins their strings with single spaces: tokens giving "A/1" and "B/2" make "A/1 B/2".
 */
package uk.co.quarator.smpan.useragent

/** One product token of a user agent string. */
abstract class UserAgentToken {
    abstract fun getAsString(): String
}

/** Joins the added tokens, in the order they were added and without repeats, into one user agent string. */
class UserAgentStringBuilder {
    private val tokens = LinkedHashSet<UserAgentToken>()

    fun addUserAgentProvider(token: UserAgentToken) {
        tokens.add(token)
    }

    fun build(): String = tokens.joinToString(" ") { it.getAsString() }
}
