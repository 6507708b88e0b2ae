/*
 * Gives a no-argument function that returns Unit the name CleaningConflagration.
 */
package uk.co.quarator.chrysalis.core

typealias CleaningConflagration = ()->Unit
