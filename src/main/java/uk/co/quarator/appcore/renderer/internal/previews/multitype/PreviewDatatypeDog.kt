/*
 * Content data pairing a breed with the count that DogPlugin repeats.
 */
package uk.co.quarator.appcore.renderer.internal.previews.multitype

import uk.co.quarator.appcore.renderer.shared.datatypes.Content

data class PreviewDatatypeDog(
    val breed: String,
    val randomNumber: Int = (1..4).random(),
) : Content
