/*
 * Contract for reading responses by id without fetch options or compact mode, in the same three
 * shapes the remote side yields: Rubik responses, app-core wrappers and business models.
 */
package uk.co.quarator.chrysalis.ablinteractor.repository

import io.reactivex.Observable
import uk.co.quarator.chrysalis.abl.rubikdomain.RubikBaseResponse
import uk.co.quarator.chrysalis.ablinteractor.model.ABLResponseWrapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel

interface LocalRepository {
    fun fetch(id: String): Observable<RubikBaseResponse>
    fun fetchAppCoreModels(id: String): Observable<ABLResponseWrapper>
    fun fetchBusinessModels(id: String, failOnUnrecognisedItems: Boolean): Observable<StandardResponseModel>
}
