/*
 * Qualifier marking the OkHttpClient binding that CoreComponent exposes through getOkHttpClient.
 */
package uk.co.quarator.chrysalis.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CachedTelemetryEnabledClient
