/*
 * A title paired with a link that may be null.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

public data class Topic(
    public val title: String,
    public val link: Link?
)
