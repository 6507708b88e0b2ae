/*
 * Qualifier marking the OkHttpClient binding exposed by CoreComponent's getNoCacheClient.
 */
package uk.co.quarator.chrysalis.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoCacheClient
