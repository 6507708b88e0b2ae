/*
 * Contract for fetching a response by id with fetch options, returning it as Rubik domain
 * responses, app-core wrappers or business-layer models, each optionally in compact mode. Only the
 * business variant takes a strictness flag for unrecognised items and a monitoring context for
 * error reporting.
 */
package uk.co.quarator.chrysalis.ablinteractor.repository

import io.reactivex.Observable
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.chrysalis.abl.rubikdomain.RubikBaseResponse
import uk.co.quarator.chrysalis.ablinteractor.model.ABLResponseWrapper
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel

interface RemoteRepository {
    fun fetch(id: String, options: FetchOptions, isCompactMode: Boolean): Observable<RubikBaseResponse>

    fun fetchAppCoreModels(
        id: String,
        options: FetchOptions,
        isCompactMode: Boolean
    ): Observable<ABLResponseWrapper>

    fun fetchBusinessResponse(
        id: String,
        options: FetchOptions,
        isCompactMode: Boolean,
        failOnUnrecognisedItems: Boolean,
        monitoringContext: MonitoringContext
    ): Observable<StandardResponseModel>
}
