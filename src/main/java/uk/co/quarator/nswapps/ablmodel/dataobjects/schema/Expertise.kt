/*
 * Wraps one Text value so kotlinx.serialization can encode it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import kotlinx.serialization.Serializable

/**
 * Encodes as an object with a single "text" key.
 */
@Serializable
data class Expertise(
    val text: Text
)
