/*
 * Puts the home screens' view models into a multibound map keyed by class, giving the graph a map
 * from each class to a provider of that view model. It also binds the feed URL builder interface
 * to its use case.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryViewModel
import uk.co.quarator.chrysalis.index.ui.IndexViewModel
import uk.co.quarator.chrysalis.listenscreen.ListenViewModel
import uk.co.quarator.chrysalis.popularsscreen.PopularViewModel
import uk.co.quarator.chrysalis.topicsscreen.TopicsViewModel
import uk.co.quarator.chrysalis.videosscreen.VideosViewModel

/** The home's view models, keyed by class, and the feed address builder they share. */
@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindFeedUrlBuilder(useCase: BuildFeedUrlUseCase): AblFeedUrlBuilder

    @Binds
    @IntoMap
    @ViewModelKey(DiscoveryViewModel::class)
    abstract fun bindDiscoveryViewModel(viewModel: DiscoveryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListenViewModel::class)
    abstract fun bindListenViewModel(viewModel: ListenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideosViewModel::class)
    abstract fun bindVideosViewModel(viewModel: VideosViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopicsViewModel::class)
    abstract fun bindTopicsViewModel(viewModel: TopicsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopularViewModel::class)
    abstract fun bindPopularViewModel(viewModel: PopularViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IndexViewModel::class)
    abstract fun bindIndexViewModel(viewModel: IndexViewModel): ViewModel
}
