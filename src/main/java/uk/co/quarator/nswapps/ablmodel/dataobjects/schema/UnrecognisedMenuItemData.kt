/*
 * Stateless serializable singleton implementing SearchMenuItemData; it carries no fields.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data object UnrecognisedMenuItemData : SearchMenuItemData
