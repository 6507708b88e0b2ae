/*
 * Builds the app's HTTP stack for Dagger: a one-gigabyte disk cache in the app's cache directory,
 * a connection pool, and OkHttp clients told apart by qualifier. The cached client adds the
 * user-agent, force-cache and telemetry interceptors, and OkHttp runs them in that order, so
 * telemetry sees each request after the other two have acted. The no-cache client has only the
 * user-agent interceptor, and the no-cache telemetry client is derived from it. The cached client
 * is also rebuilt with a ten-second timeout and auth decoration to give the AUTH-named client.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.applyWhen
import uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient
import uk.co.quarator.chrysalis.core.di.NoCacheClient
import uk.co.quarator.chrysalis.core.di.NoCacheTelemetryEnabledClient
import uk.co.quarator.chrysalis.core.di.TelemetryInterceptor
import uk.co.quarator.chrysalis.core.network.AWSTelemetryInterceptor
import uk.co.quarator.chrysalis.core.network.E2ETestNetworkInterceptor
import uk.co.quarator.chrysalis.core.network.ForceCacheInterceptor
import uk.co.quarator.chrysalis.core.network.RequestHeaderInterceptor
import uk.co.quarator.chrysalis.core.network.ResponseHeaderInterceptor
import uk.co.quarator.chrysalis.core.network.UserAgentInterceptor
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsM
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.httpclient.threading.ExecutorWorker
import uk.co.quarator.httpclient.useragent.UserAgent

@Module(includes = [RemoteConfigModule::class])
object NetworkModule {

    @Provides
    fun provideUserAgent(appInfo: AppInfo): UserAgent {
        // The product name is fixed and only the version comes from AppInfo, so the user agent
        // changes with each release.
        return UserAgent("BBCNewsAndroid", appInfo.versionName)
    }

    @Provides
    fun providesCacheFile(context: Context): File {
        // The subdirectory name comes from a string resource, so every injection names the same
        // directory.
        return File(context.cacheDir, context.getString(R.string.http_cache_subdirectory_core))
    }

    /**
     * Kept as a singleton because OkHttp expects one Cache instance per directory.
     */
    @Provides
    @Singleton
    fun providesCache(cacheFile: File): Cache {
        // `.toLong()` binds to the last factor, so 1024 * 1024 stays an Int (1,048,576) and is
        // then multiplied as a Long, giving 1,073,741,824 bytes without Int overflow.
        return Cache(cacheFile, 1024 * 1024 * 1024.toLong())
    }

    @Provides
    @Singleton
    fun providesE2ETestNetworkInterceptor(): E2ETestNetworkInterceptor = E2ETestNetworkInterceptor()

    @Provides
    @Named("AUTH")
    fun provideBBCHttpClient(context: Context, @CachedTelemetryEnabledClient okHttpClient: OkHttpClient): BBCHttpClient {
        // The cached telemetry client is rebuilt to run requests on an ExecutorWorker with a
        // 10-second timeout. AuthToolkit then wraps the result for the AUTH binding.
        val decoratedHttpClient = OkHttpClientBuilder(
            context.applicationContext,
            okHttpClient
        ).withRequestWorker(ExecutorWorker())
            .withTimeout(10, TimeUnit.SECONDS).build()
        return AuthToolkit.createDecoratedAuthHTTPClient(decoratedHttpClient)
    }

    @Provides
    @JvmName("provideNetworkManager\$core_release")
    internal fun provideNetworkManager(postMarshmallowUtils: NetworkUtilsM): NetworkUtils {
        return postMarshmallowUtils
    }

    @Provides
    fun providesConnectionPool(): ConnectionPool {
        // Holds up to 10 idle connections, each evicted after 5 idle minutes; the binding is
        // unscoped, so each provider call gets a new pool.
        return ConnectionPool(10, 5, TimeUnit.MINUTES)
    }

    // The logging and end-to-end test interceptors are switched off in this build.
    @Provides
    @CachedTelemetryEnabledClient
    fun providesClient(
        cache: Cache,
        connectionPool: ConnectionPool,
        userAgentInterceptor: UserAgentInterceptor,
        forceCacheInterceptor: ForceCacheInterceptor,
        requestLogInterceptor: RequestHeaderInterceptor,
        responseLogInterceptor: ResponseHeaderInterceptor,
        @TelemetryInterceptor telemetryInterceptor: Interceptor,
        e2eTestNetworkInterceptor: E2ETestNetworkInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .connectionPool(connectionPool)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(forceCacheInterceptor)
        .addInterceptor(telemetryInterceptor)
        .applyWhen(false) {
            addInterceptor(requestLogInterceptor)
        }
        .applyWhen(false) {
            addInterceptor(responseLogInterceptor)
        }
        .applyWhen(false) {
            addInterceptor(e2eTestNetworkInterceptor)
        }
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .build()

    /**
     * No Cache is set and no force-cache interceptor is added, so responses are never stored; the
     * timeouts match the cached client.
     */
    @Provides
    @NoCacheClient
    fun providesNoCacheClient(
        connectionPool: ConnectionPool,
        userAgentInterceptor: UserAgentInterceptor,
        e2eTestNetworkInterceptor: E2ETestNetworkInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectionPool(connectionPool)
        .addInterceptor(userAgentInterceptor)
        .applyWhen(false) {
            addInterceptor(e2eTestNetworkInterceptor)
        }
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .build()

    /**
     * `newBuilder` keeps the no-cache client's pool and dispatcher and adds telemetry after the
     * user-agent interceptor, leaving the original client unchanged.
     */
    @Provides
    @NoCacheTelemetryEnabledClient
    fun provideNoCacheTelemetryClient(
        @NoCacheClient
        noCacheOkHttpClient: OkHttpClient,
        @TelemetryInterceptor
        telemetryInterceptor: Interceptor
    ): OkHttpClient =
        noCacheOkHttpClient.newBuilder().addInterceptor(telemetryInterceptor).build()

    @Provides
    @TelemetryInterceptor
    fun provideTelemetryInterceptor(
        monitoringService: MonitoringService
    ): Interceptor {
        // Unscoped, so each client that injects it gets its own interceptor around the shared
        // MonitoringService binding.
        return AWSTelemetryInterceptor(monitoringService)
    }

    /**
     * The `!!` turns a missing system service into a NullPointerException at injection time
     * instead of a null dependency.
     */
    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!

    /**
     * Connect timeout is 12 seconds; the read and write limits below are 30 seconds each.
     */
    private const val CONNECT_TIMEOUT: Long = 12
    private const val READ_TIMEOUT: Long = 30
    private const val WRITE_TIMEOUT: Long = 30

}
