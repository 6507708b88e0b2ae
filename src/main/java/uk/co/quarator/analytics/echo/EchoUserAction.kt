/*
 * Holds the type, name and labels of one Echo user action.
 */
package uk.co.quarator.analytics.echo

data class EchoUserAction(
    val actionType: String,
    val actionName: String,
    val eventLabels: Map<String, String>
)
