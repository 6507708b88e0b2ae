/*
 * Provides a single stateless badge instance whose brand is fixed and which carries no other data.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

@Serializable
data object UnrecognisedBadge : Badge {
    override val brand: Brand = Brand.DEFAULT
}
