/*
 * A single shared exception object, with no message, signalling that mapping failed.
 */
package uk.co.quarator.nswapps.presmapping.appcore

object ModelToAppCoreMappingException : Exception()
