/*
 * Fetches the signed-in user's audience segment and stores it in preferences. Signed-out users
 * skip the request. Otherwise it fetches from the app-config segmentation URL with an API key plus
 * the sign-in authentication headers, and waits at most ten seconds. The first segment is saved as
 * "id_score", while an empty segment list or a timeout is logged and the Completable still
 * completes.
 */
package uk.co.quarator.chrysalis.core.segmentation.data

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

import timber.log.Timber

import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository

class SegmentationUseCaseImpl @Inject constructor(
        private val preferences: PreferencesRepository,
        private val signInProvider: SignInProvider,
        private val repository: Repository<String, FetchOptions, SegmentResponse>,
        private val appConfigUseCase: AppConfigUseCase

): SegmentationUseCase {

    /**
     * This is a getter, so it reads the app config on every access and a changed URL applies to
     * the next fetch.
     */
    private val segmentUrl
        get() = appConfigUseCase.appConfig.segmentationApiUrl


    override fun getAudienceSegmentation(): Completable =
            if (signInProvider.isSignedIn && signInProvider.signedInUser != null) {
                repository.fetch(segmentUrl, buildFetchOptions())
                        .timeout(10, TimeUnit.SECONDS, ::logTimeout)
                        .flatMapCompletable(::segmentCompletable)
            } else Completable.complete()

    private fun segmentCompletable(response: SegmentResponse) =
            Completable.create { it.storeAudienceSegment(response, this) }

    private companion object {

        /**
         * Calls onSubscribe before onComplete, as the Observer contract requires, passing an
         * already-disposed handle because nothing remains to cancel.
         */
        fun logTimeout(it: Observer<*>) {
            Timber.e("Timed out getting segmentation ID")
            it.onSubscribe(Disposables.disposed())
            it.onComplete()
        }

        fun CompletableEmitter.storeAudienceSegment(response: SegmentResponse, impl: SegmentationUseCaseImpl) {
            // Keeps only the first segment; for example, id 12 with score 3 is stored as "12_3".
            with(response.segments.firstOrNull()) {
                if (this != null) {
                    impl.preferences.setAudienceSegment("${this.id}_${this.score}")
                    onComplete()
                } else {
                    Timber.i("Segmentation ID not found for the user")
                    onComplete()
                }
            }
        }
    }

    private fun buildFetchOptions(): FetchOptions {
        val authenticationHeaders = signInProvider.authenticationHeaders
        val optionsBuilder = FetchOptions.Builder()

        optionsBuilder.addHeader("X-API-Key", appConfigUseCase.appConfig.segmentationApiKey)
        for (key in authenticationHeaders.keys) {
            // A null header value is sent as an empty string rather than skipped.
            optionsBuilder.addHeader(key, authenticationHeaders[key] ?: "")
        }
        return optionsBuilder.createFetchOptions()
    }

}
