package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

/**
 * Thrown when a schema object cannot be turned into its business-layer form.
 */
object MappingException : Exception()
