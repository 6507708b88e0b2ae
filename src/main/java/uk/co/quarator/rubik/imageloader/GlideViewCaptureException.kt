/*
 * Plain Exception subclass that carries only a message string.
 */
package uk.co.quarator.rubik.imageloader

class GlideViewCaptureException(message: String) : Exception(message)
