/*
 * Audio badge holding a brand plus a duration that may be absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

/**
 * AUDIO names this Badge subtype in serialized form.
 */
@SerialName("AUDIO")
@Serializable
@Keep
data class AudioBadge(
    override val brand: Brand,
    val duration: Long? = null
) : Badge
