/*
 * A business-layer contributor record. Only the name is required, and every other field defaults
 * to null. It is not a ContentItem.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text

data class Contributor(
    val name: String,
    val role: String? = null,
    val image: Image? = null,
    val socialHandle: Text? = null,
    val location: String? = null,
    val fieldsOfExpertise: List<Text>? = null
)
