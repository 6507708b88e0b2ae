/*
 * Turns the latest submitted query into a paged stream of cell view models, and holds the
 * cold-state topics for the screen. search() writes into a StateFlow, and results builds a new
 * Pager with a fresh SearchPagingSource for each distinct query, caching pages in viewModelScope.
 * loadColdState() publishes Loading, then Fetched, through LiveData and reports failures to the
 * monitoring service.
 */
package uk.co.quarator.chrysalis.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.telemetry.model.HttpMethod
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.chrysalis.core.network.DispatcherProvider
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.search.data.SearchPagingSource
import uk.co.quarator.chrysalis.search.domain.ArticleSearchUseCase
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProvider
import uk.co.quarator.chrysalis.search.model.ViewContract
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * Pages the results of the latest query, and holds the topics shown before a search.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel @Inject constructor(
    private val articleSearchUseCase: ArticleSearchUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val pagingConfig: PagingConfig,
    private val currentTime: CurrentTime,
    @Named("SearchTopics") private val searchTopicsListProvider: SearchTopicsListProvider,
    private val monitoringService: MonitoringService,
    private val appConfigUseCase: AppConfigUseCase
) : ViewModel() {
    /**
     * Starts as null, so results emits nothing until the first search. A StateFlow only emits on
     * change, so search("cats") called twice builds a single Pager.
     */
    private val query = MutableStateFlow<String?>(null)
    private val mutableColdState = MutableLiveData<ViewContract>()
    val coldState: LiveData<ViewContract> = mutableColdState

    /**
     * flatMapLatest drops the previous query's Pager when a new one arrives: search("a") followed
     * by search("b") stops paging for "a". cachedIn keeps the loaded pages in viewModelScope, so a
     * recreated view resumes without fetching them again.
     */
    val results: Flow<PagingData<CellViewModel>> = query.filterNotNull()
        .flatMapLatest { query ->
            Pager(pagingConfig) { SearchPagingSource(query, articleSearchUseCase, dispatcherProvider, currentTime) }.flow
        }
        .cachedIn(viewModelScope)

    fun search(query: String) {
        // This only sets the query; paging starts when results is collected.
        this.query.value = query
    }

    fun loadColdState() {
        // Set synchronously before the launch, so coldState.value is already non-null and
        // SearchFragment's null check will not start a second load.
        mutableColdState.value = ViewContract.Loading
        viewModelScope.launch {
            // Both branches run on viewModelScope's main dispatcher, which is why LiveData.value
            // can be set directly.
            searchTopicsListProvider.getColdStateTopics()
                .onSuccess { mutableColdState.value = ViewContract.Fetched(it.items, it.trackers) }
                .onFailure {
                    // A failure is published as an empty Fetched list with null trackers rather
                    // than as an error state, so the screen simply shows no topics.
                    mutableColdState.value = ViewContract.Fetched(emptyList(), null)
                    // The failure is reported against the cold-state topics URL, read from the app
                    // config at the time of failure.
                    monitoringService.reportNetworkFetchFailure(
                        it, appConfigUseCase.appConfig.searchColdStateTopicsUrl, MonitoringContext.ALL_NEWS, HttpMethod.GET
                    )
                }
        }
    }
}
