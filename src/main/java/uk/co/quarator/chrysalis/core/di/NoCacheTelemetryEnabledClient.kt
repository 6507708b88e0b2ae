/*
 * Qualifier for the OkHttpClient that CoreComponent exposes via getNoCacheTelemetryEnabledClient.
 */
package uk.co.quarator.chrysalis.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoCacheTelemetryEnabledClient
