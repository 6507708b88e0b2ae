package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.chrysalis.ablinteractor.model.ABLResponseWrapper
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository

/**
 * This class provides an implementation of the interface FetchAppCoreContentUseCase, performing remote
 * fetches from RemoteRepository unless it encounters an error in which case it defaults to
 * querying a LocalRepository that is local to the specific implementation of this app
 *
 */
class ABLAppCoreInteractor(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,
    private val ablConfigUseCase: ABLConfigUseCase
) : FetchAppCoreContentUseCase {

    /**
     * @param request the id of the content requested
     * @param isCompactMode true if you want the response to use compact mode stories, false or null otherwise
     * @return Observable<ABLResponseWrapper> Combined Observable that will return the result from
     *         the remote repository if it can or the default data where it fails to retrieve from the repo
     */
    override fun fetchContentItems(request: String, isCompactMode: Boolean?): Observable<ABLResponseWrapper> {
        // The config is fetched first because its fetchOptions shape the remote request. An error
        // from fetchAblConfig itself gets no local fallback.
        return ablConfigUseCase.fetchAblConfig(request).flatMap {
            // A null compact mode is sent as false. The local observable is built on every config
            // emission but only subscribed when the remote fetch errors.
            remoteRepository.fetchAppCoreModels(request, it.content.fetchOptions, isCompactMode ?: false).doOnError {
                Timber.e(it, "remoteRepository error")
            }.onErrorResumeNext(localRepository.fetchAppCoreModels(request))
                .doOnError {
                    // This only runs when the local fallback also fails, and the error still
                    // reaches the subscriber.
                    Timber.e(it, "localRepository error")
                }
        }
    }
}
