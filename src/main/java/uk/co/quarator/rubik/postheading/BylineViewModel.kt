/*
 * Byline content, where a null field hides that part of the byline.
 */
package uk.co.quarator.rubik.postheading

import uk.co.quarator.rubik.plugin.util.Diffable

data class BylineViewModel(
        val name: String?,
        val function: String?,
        val imageModel: BylineImageViewModel?
) : Diffable
