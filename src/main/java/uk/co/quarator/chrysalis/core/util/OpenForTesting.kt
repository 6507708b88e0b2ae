package uk.co.quarator.chrysalis.core.util

/**
 * Used to annotate classes as open for testing.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
