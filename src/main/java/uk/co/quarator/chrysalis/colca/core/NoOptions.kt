package uk.co.quarator.chrysalis.colca.core

/**
 * Options of a source that takes none.
 */
object NoOptions : Repository.Options
