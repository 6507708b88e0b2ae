/*
 * Builds two repositories that share the same deserializer setup, resources, duration parser and
 * system clock, one fetching over HTTP and one reading app assets. Both, with a fixed config, go
 * to three interactors that produce feed models, AppCore items and business responses. Only
 * sendMonitoringEvent records anything; every other monitoring report is dropped. Tests call an
 * interactor's fetch and block on the result, then poll events with a timeout for reports that may
 * arrive on another thread. Each fixture instance owns its own queue, so events from other tests
 * never show up.
 */
package uk.co.quarator.chrysalis.ablinteractor

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.analytics.telemetry.model.HttpMethod
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.chrysalis.ablinteractor.model.ABLConfig
import uk.co.quarator.chrysalis.ablinteractor.model.ContentConfig
import uk.co.quarator.chrysalis.ablinteractor.repository.AblLocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.AblRemoteRepository
import uk.co.quarator.chrysalis.ablinteractor.serialization.AblDeserializers
import uk.co.quarator.chrysalis.colca.core.RepositoryBuilder
import uk.co.quarator.chrysalis.colca.source.asset.AssetSource
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler

/**
 * The content part as the app wires it (network repository, bundled-page fallback, mappers),
 * pointed at the content API stand-in. Monitoring events are collected in [events]; [now] runs a view model's work at
 * once, on the calling thread.
 */
class ContentFixture(client: OkHttpClient = OkHttpClient()) {
    /**
     * The Robolectric application, which supplies resources to both repositories and assets to the
     * local one.
     */
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A blocking queue, so a test can poll with a timeout instead of racing the report.
     */
    val events = LinkedBlockingQueue<MonitoringEvent>()

    /**
     * Every report method except sendMonitoringEvent returns Unit and records nothing, so tests
     * can only see sent events.
     */
    private val monitoringService = object : MonitoringService {
        override suspend fun reportInvalidPidError(vpid: String, context: MonitoringContext) = Unit
        override suspend fun reportNetworkFetchFailure(coreException: Throwable?, url: String, eventContext: MonitoringContext, httpMethod: HttpMethod) = Unit
        override suspend fun reportNetworkFetchFailureByCode(errorCode: Int, url: String, context: MonitoringContext, httpMethod: HttpMethod) = Unit
        override suspend fun reportWebRendererFailure(url: String?, isCrash: Boolean, webViewVersion: String?, context: MonitoringContext) = Unit
        override suspend fun sendMonitoringEvent(monitoringEvent: MonitoringEvent) {
            events.put(monitoringEvent)
        }
    }

    /**
     * Every id gets the same config: default fetch options with compact mode off.
     */
    private val config = object : ABLConfigUseCase {
        override fun fetchAblConfig(id: String) =
            Observable.just(ABLConfig(ContentConfig(FetchOptions.Builder().createFetchOptions()), compactMode = false))
    }

    /**
     * Uses the OkHttp client passed to the constructor, so a test can supply its own client.
     */
    val remote = AblRemoteRepository(
        RepositoryBuilder(OkHttpNetworkSource(client), AblDeserializers.createDeserializer()).build(),
        context.resources, monitoringService, DurationParser(context), CurrentTime.System
    )
    /**
     * Reads pages from app assets through AssetSource and shares the same kind of deserializer as
     * the remote repository.
     */
    val local = AblLocalRepository(
        RepositoryBuilder(AssetSource(context), AblDeserializers.createDeserializer()).build(),
        context.resources, DurationParser(context), CurrentTime.System
    )

    /**
     * All three interactors take the same remote repository, local repository and config, and
     * differ only in the model they produce.
     */
    val rubikContent: FetchRubikContentUseCase = ABLInteractor(remote, local, config)
    val appCoreContent: FetchAppCoreContentUseCase = ABLAppCoreInteractor(remote, local, config)
    val businessResponse: FetchBusinessResponseUseCase = ABLBusinessResponseInteractor(remote, local, config)

    /**
     * Trampoline runs each task on the calling thread as soon as any task already running there
     * finishes, so work scheduled on io or ui completes before the call returns.
     */
    val now = object : RxJavaScheduler {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }
}
