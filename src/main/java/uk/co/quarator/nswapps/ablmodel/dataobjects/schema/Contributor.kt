package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image
import kotlinx.serialization.Serializable

/**
 * Only name is required when decoding; any other absent field becomes null.
 */
@Serializable
data class Contributor(
    val name: String,
    val role: String? = null,
    val image: Image? = null,
    val socialHandle: Text? = null,
    val location: String? = null,
    val fieldsOfExpertise: List<Expertise>? = null
)
