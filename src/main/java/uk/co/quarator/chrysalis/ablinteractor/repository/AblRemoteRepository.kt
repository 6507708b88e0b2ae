/*
 * Fetches a response by id from the wrapped network repository and turns it into one of three
 * result shapes: Rubik domain responses, app-core wrappers or business-layer models. Each public
 * fetch runs the same pipeline: optional compact-mode trimming of content responses, a mapping
 * specific to that shape, then an error hook. Serialization failures raised upstream are reported
 * as JSON error monitoring events on a background coroutine, while the error itself still reaches
 * the subscriber. The mapping steps use the resources, duration parser and clock injected at
 * construction.
 */
package uk.co.quarator.chrysalis.ablinteractor.repository

import android.content.res.Resources
import io.reactivex.Observable
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerializationException
import timber.log.Timber
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.abl.rubikdomain.ResolverResponseRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.RubikBaseResponse
import uk.co.quarator.chrysalis.ablinteractor.mapper.AblToAppCoreMapper
import uk.co.quarator.chrysalis.ablinteractor.model.ABLResponseWrapper
import uk.co.quarator.chrysalis.ablinteractor.toCompactModeResponse
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapper

/**
 * Holds no mutable state of its own beyond the injected collaborators.
 */
class AblRemoteRepository(
    private val networkRepository: Repository<String, FetchOptions, BaseResponse>,
    private val resources: Resources,
    private val monitoringService: MonitoringService,
    private val durationParser: DurationParser,
    private val currentTime: CurrentTime
) : RemoteRepository {
    override fun fetch(id: String, options: FetchOptions, isCompactMode: Boolean): Observable<RubikBaseResponse> {
        // doOnError comes after both map calls, so it sees failures from the network fetch and
        // from the mapping stages alike; it only observes, and the error still terminates the
        // stream.
        return networkRepository.fetch(id, options)
            .map { applyCompactMode(isCompactMode, it) }
            .map { toRubikResponse(it) }
            .doOnError { reportFetchJsonError(id, it) }
    }
    override fun fetchAppCoreModels(
        id: String,
        options: FetchOptions,
        isCompactMode: Boolean
    ): Observable<ABLResponseWrapper> {
        return networkRepository.fetch(id, options)
            .map { applyCompactModeAppCore(isCompactMode, it) }
            .map { toAppCoreWrapper(it) }
            .doOnError { reportAppCoreJsonError(id, it) }
    }

    override fun fetchBusinessResponse(
        id: String,
        options: FetchOptions,
        isCompactMode: Boolean,
        failOnUnrecognisedItems: Boolean,
        monitoringContext: MonitoringContext
    ): Observable<StandardResponseModel> {
        // failOnUnrecognisedItems goes straight to StandardResponseMapper, and the caller's
        // monitoringContext, not the default, tags any reported JSON error.
        return networkRepository.fetch(id, options)
            .map { applyCompactModeBusiness(isCompactMode, it) }
            .map { StandardResponseMapper.map(it, failOnUnrecognisedItems) }
            .doOnError { reportBusinessJsonError(id, monitoringContext, it) }
    }

    /**
     * Only a ContentResponse in compact mode is converted; for example, a ResolverResponse with
     * isCompactMode true comes out exactly as it went in.
     */
    private fun applyCompactMode(isCompactMode: Boolean, response: BaseResponse): BaseResponse =
        if (isCompactMode && response is ContentResponse) {
            response.toCompactModeResponse()
        } else {
            response
        }

    private fun applyCompactModeAppCore(isCompactMode: Boolean, response: BaseResponse): BaseResponse =
        if (isCompactMode && response is ContentResponse) {
            response.toCompactModeResponse()
        } else {
            response
        }

    private fun applyCompactModeBusiness(isCompactMode: Boolean, response: BaseResponse): BaseResponse =
        if (isCompactMode && response is ContentResponse) {
            response.toCompactModeResponse()
        } else {
            response
        }

    /**
     * Each supported response type gets its own wrapper; items are mapped with the false flag plus
     * the injected duration parser and clock, while trackers, metadata and extras are carried over
     * as they are.
     */
    private fun toAppCoreWrapper(response: BaseResponse): ABLResponseWrapper {
        return when (response) {
            is ContentResponse -> {
                ABLResponseWrapper.ItemsWrapper(
                    AblToAppCoreMapper.mapToAppCore(
                        response.items,
                        false,
                        durationParser,
                        currentTime
                    ),
                    response.trackers,
                    response.metadata,
                    response.extras
                )
            }

            is ResolverResponse -> {
                ABLResponseWrapper.ResolverWrapper(
                    ResolverResponseRubik(
                        response.resolvedLink.toEntity()
                    )
                )
            }

            else -> {
                // Any other type is logged and a plain Exception is thrown, which ends the stream
                // with an error; since it is not a SerializationException, no JSON error event is
                // sent for it.
                val message =
                    "The response of type: ${response::class.java.simpleName} is not supported. Returning empty list."
                Timber.e(message)

                throw Exception(message)
            }
        }
    }
    /**
     * Content responses are built with Android resources; every other response is cast to
     * ResolverResponse, so a third type would surface as a ClassCastException on the stream.
     */
    private fun toRubikResponse(baseResponse: BaseResponse): RubikBaseResponse {
        return if (baseResponse is ContentResponse) {
            baseResponse.toEntity(resources)
        } else {
            baseResponse as ResolverResponse
            ResolverResponseRubik(baseResponse.resolvedLink.toEntity())
        }
    }

    private fun sendJsonError(
        url: String,
        errorMessage: String?,
        monitoringContext: MonitoringContext = MonitoringContext.ALL_NEWS
    ) {
        // An id that is not a well-formed URL is logged and dropped here, so no event is sent for
        // it.
        val parsedUrl = parseUrl(url) ?: return
        // Error text is capped at 350 characters, and a null message is sent as the literal
        // "missing".
        val errorText = errorMessage?.take(350) ?: "missing"
        val monitoringEvent = MonitoringEvent.JsonError(parsedUrl, monitoringContext, errorText)
        // The send is fire-and-forget on the IO dispatcher, so the Rx error path is not held up;
        // withTimeout cancels it after 10 000 ms, and that cancellation just ends the coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            withTimeout(TimeUnit.SECONDS.toMillis(10)) {
                monitoringService.sendMonitoringEvent(monitoringEvent)
            }
        }
    }

    private fun parseUrl(urlString: String): URL? = try {
        URL(urlString)
    } catch (exception: MalformedURLException) {
        Timber.e(exception, "Could not convert to URL. Check format of url: $urlString")
        null
    }

    /**
     * Only serialization failures are reported; network or mapping errors of other types are
     * ignored here.
     */
    private fun reportFetchJsonError(id: String, throwable: Throwable) {
        if (throwable is SerializationException) {
            sendJsonError(url = id, errorMessage = throwable.message)
        }
    }

    private fun reportAppCoreJsonError(id: String, throwable: Throwable) {
        if (throwable is SerializationException) {
            sendJsonError(url = id, errorMessage = throwable.message)
        }
    }

    private fun reportBusinessJsonError(id: String, monitoringContext: MonitoringContext, throwable: Throwable) {
        if (throwable is SerializationException) {
            sendJsonError(url = id, errorMessage = throwable.message, monitoringContext = monitoringContext)
        }
    }
}
