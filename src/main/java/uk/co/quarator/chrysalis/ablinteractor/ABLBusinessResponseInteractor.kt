package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel

/**
 * This class provides an implementation of the interface FetchBusinessResponseUseCase, performing remote
 * fetches from RemoteRepository unless it encounters an error in which case it defaults to
 * querying a LocalRepository that is local to the specific implementation of this app
 *
 */
class ABLBusinessResponseInteractor(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,
    private val ablConfigUseCase: ABLConfigUseCase
) : FetchBusinessResponseUseCase {
    /**
     * @param request the id of the BusinessResponse requested
     * @param isCompactMode true if you want the response to use compact mode stories, false or null otherwise
     * @return Observable<StandardResponseModel> Combined Observable that will return the result from
     *         the remote repository if it can or the default data where it fails to retrieve from the repo
     */
    override fun fetchContentItems(
        request: String,
        monitoringContext: MonitoringContext,
        isCompactMode: Boolean?,
        failOnUnrecognisedItems: Boolean
    ): Observable<StandardResponseModel> {
        // Each config emission triggers one fetch. A fetchAblConfig error happens outside the
        // flatMap, so it is not recovered by the local fallback.
        return ablConfigUseCase.fetchAblConfig(request).flatMap {
            // A null compact mode becomes false. monitoringContext goes only to the remote call,
            // while failOnUnrecognisedItems goes to both sources.
            remoteRepository.fetchBusinessResponse(request, it.content.fetchOptions, isCompactMode ?: false, failOnUnrecognisedItems, monitoringContext).doOnError {
                Timber.e(it, "remoteRepository error")
            }.onErrorResumeNext(localRepository.fetchBusinessModels(request, failOnUnrecognisedItems))
                .doOnError {
                    // This is reached only when both remote and local fail, and the error is then
                    // passed on.
                    Timber.e(it, "localRepository error")
                }
        }
    }
}
