/*
 * Provides the HTTP client bound under the "AUTH" name by building it from the cached,
 * telemetry-enabled OkHttpClient and then passing it to AuthToolkit for decoration.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.httpclient.threading.ExecutorWorker

@Module
object AuthBBCHttpClientModule {

    /**
     * Uses the application context so the client is not tied to the injected context's lifecycle,
     * runs requests through an ExecutorWorker and sets a 10-second timeout.
     */
    @Provides
    @Named("AUTH")
    fun provideBBCHttpClient(context: Context, @CachedTelemetryEnabledClient okHttpClient: OkHttpClient): BBCHttpClient = AuthToolkit.createDecoratedAuthHTTPClient(
        OkHttpClientBuilder(context.applicationContext, okHttpClient)
            .withRequestWorker(ExecutorWorker())
            .withTimeout(10, TimeUnit.SECONDS)
            .build()
    )
}
