/*
 * Pairs a type string with untyped, nullable data; Link holds lists of these.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

public data class Payload (
    public val type: String,
    public val data: Any?
)
