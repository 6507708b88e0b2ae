/*
 * Two header sizes, decoded from the JSON by their constant names.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class SectionHeaderStyle { SMALL, REGULAR }
