/*
 * Content item holding only a Section value, STORY or TOPIC, which is decoded by its constant
 * name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SectionTitle")
data class SectionTitle(val section: Section) : ContentItem {
    @Keep
    @Serializable
    enum class Section { STORY, TOPIC }
}
