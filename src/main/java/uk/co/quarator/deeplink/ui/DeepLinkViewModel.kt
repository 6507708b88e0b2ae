package uk.co.quarator.deeplink.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import io.reactivex.disposables.CompositeDisposable
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteresolver.domain.LinkSource
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper

/**
 * Resolves an opened link (a web address or a push notification's link) into the app screen it
 * stands for.
 */
class DeepLinkViewModel @Inject constructor(
    private val resolveLinkUseCase: ResolveLinkUseCase,
    private val directionsMapper: DirectionsMapper,
    private val scheduler: RxJavaScheduler
) : ViewModel() {

    sealed class State {
        data class Navigate(val directions: NavDirections) : State()
        object NetworkError : State()
        object Unavailable : State()
    }

    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    /**
     * A failed network call can be retried; a link that the resolver does not know, or that no
     * screen shows, is unavailable.
     */
    fun resolve(url: String) {
        disposables.add(
            resolveLinkUseCase.execute(ResolveLinkParams(url, LinkSource.DeepLink))
                .map { link -> directionsMapper.map(link)?.navDirections ?: throw NoSuchElementException(url) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                    { mutableState.value = State.Navigate(it) },
                    { mutableState.value = if (it is IOException && it !is FileNotFoundException) State.NetworkError else State.Unavailable }
                )
        )
    }

    /**
     * Forgets the state once its error screen is shown, so a view recreated under that screen
     * (the activity kept this view model) does not show it again.
     */
    fun clearState() {
        mutableState.value = null
    }

    override fun onCleared() {
        disposables.clear()
    }
}
