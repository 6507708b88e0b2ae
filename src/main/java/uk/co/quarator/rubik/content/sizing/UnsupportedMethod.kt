/*
 * Sizing method with no data, so one shared instance serves every use.
 */
package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

@Parcelize
object UnsupportedMethod : ImageSizingMethod
