/*
 * A Throwable that carries only its message, which is passed straight to Throwable's constructor.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter

class UnsupportedLanguage(override val message: String?) : Throwable(message)
