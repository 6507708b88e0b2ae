/*
 * Binary-retained Dagger qualifier distinguishing one binding from others of its type.
 */
package uk.co.quarator.chrysalis.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TelemetryInterceptor
