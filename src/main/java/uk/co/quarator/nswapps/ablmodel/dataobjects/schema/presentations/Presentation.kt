package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * How the app shows the page that a destination leads to.
 */
@Keep
@Serializable
sealed interface Presentation
