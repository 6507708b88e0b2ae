package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.chrysalis.abl.rubikdomain.RubikBaseResponse
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository

/**
 * This class provides an implementation of the interface FetchRubikContentUseCase, performing remote
 * fetches from RemoteRepository unless it encounters an error in which case it defaults to
 * querying a LocalRepository that is local to the specific implementation of this app
 *
 */
class ABLInteractor(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,
    private val ablConfigUseCase: ABLConfigUseCase
) : FetchRubikContentUseCase {

    /**
     * @param url the url of the content requested
     * @param isCompactMode true if you want the response to use compact mode stories, false otherwise
     * @return Observable<RubikBaseResponse> Combined Observable that will return the result from
     *         the remote repository if it can or the default data where it fails to retrieve from the repo
     */
    override fun fetchContentItems(url: String, isCompactMode: Boolean): Observable<RubikBaseResponse> =
        ablConfigUseCase.fetchAblConfig(url).flatMap {
            // The config must arrive before fetching because its fetchOptions are needed.
            // localRepository.fetch(url) is called eagerly here but is subscribed only on a remote
            // error.
            remoteRepository.fetch(url, it.content.fetchOptions, isCompactMode)
                .doOnError {
                    Timber.e(it, "remoteRepository error")
                }.onErrorResumeNext(localRepository.fetch(url))
                .doOnError {
                    // This only runs when the local fallback fails too, and the error still
                    // reaches the subscriber.
                    Timber.e(it, "localRepository error")
                }
        }
}
