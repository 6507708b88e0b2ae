/*
 * Thrown when a language code has no formatter; extends Throwable directly.
 */
package uk.co.quarator.rubik.rubiktime.formatter

class UnsupportedLanguage(override val message: String?) : Throwable(message)
