/*
 * Holds the agent name, version and comment; toUserAgent builds a UserAgent from the name and
 * version with the comment attached, and toUserAgentString gives its string form.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.httpclient.useragent.UserAgent

data class SmpAgentConfig(val agentName: String, val versionNumber: String, val comment: String) {
    fun toUserAgent(): UserAgent = UserAgent(agentName, versionNumber).comment(comment)
    fun toUserAgentString(): String = toUserAgent().toString()
}
