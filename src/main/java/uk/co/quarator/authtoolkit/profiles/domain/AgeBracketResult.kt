/*
 * Closed result type: either an age bracket string or a failure reason string.
 */
package uk.co.quarator.authtoolkit.profiles.domain

sealed class AgeBracketResult {
    data class Success(val ageBracket: String) : AgeBracketResult()
    data class Failed(val reason: String) : AgeBracketResult()
}
