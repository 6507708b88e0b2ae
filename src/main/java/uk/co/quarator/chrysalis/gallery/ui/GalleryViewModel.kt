/*
 * Turns one content fetch into gallery states. Loading is set at once, then either Fetched with
 * the page's items or an Error with a string resource. The request runs on the IO scheduler and
 * its result is posted on the UI scheduler.
 */
package uk.co.quarator.chrysalis.gallery.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.gallery.R
import uk.co.quarator.chrysalis.gallery.model.ViewContract
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik

/**
 * Fetches the page whose images the gallery shows.
 */
class GalleryViewModel @Inject constructor(
    private val contentUseCase: FetchRubikContentUseCase,
    private val scheduler: RxJavaScheduler
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<ViewContract>()
    /**
     * Read-only view of the state; only fetch writes it, and the fragment's null check relies on
     * it staying null until the first fetch.
     */
    internal val state: LiveData<ViewContract> = mutableState

    fun fetch(contentId: String) {
        // Set synchronously, so observers see Loading before any result arrives.
        mutableState.value = ViewContract.Loading
        // A response that is not a ContentResponseRubik becomes error_other. A thrown IOException
        // maps to error_network and every other failure to error_other; for example, a socket
        // timeout, which is an IOException, shows error_network.
        disposables.add(
            contentUseCase.fetchContentItems(contentId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    mutableState.value = (response as? ContentResponseRubik)?.let { ViewContract.Fetched(it.items) }
                        ?: ViewContract.Error(R.string.error_other)
                }, { error ->
                    mutableState.value = ViewContract.Error(if (error is IOException) R.string.error_network else R.string.error_other)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing on teardown stops a pending fetch from writing state after the view model is
        // gone.
        disposables.clear()
    }
}
