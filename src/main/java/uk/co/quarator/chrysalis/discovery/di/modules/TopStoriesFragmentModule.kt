/*
 * Adds the top stories, listen, topics, popular and videos fragments to the fragment map keyed by
 * class. It uses Binds, so Dagger supplies each fragment from its injectable constructor. None of
 * these keys overlap the ones in FragmentModule, so both modules could feed one map, but a
 * repeated key within one component would fail the build.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.discovery.ui.TopStoriesFragment
import uk.co.quarator.chrysalis.listenscreen.ListenFragment
import uk.co.quarator.chrysalis.popularsscreen.PopularFragment
import uk.co.quarator.chrysalis.topicsscreen.TopicsFragment
import uk.co.quarator.chrysalis.videosscreen.VideosFragment

@Module
abstract class TopStoriesFragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(TopStoriesFragment::class)
    abstract fun bindTopStoriesFragment(topStoriesFragment: TopStoriesFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(ListenFragment::class)
    abstract fun bindListenFragment(listenFragment: ListenFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(TopicsFragment::class)
    abstract fun bindTopicsFragment(topicsFragment: TopicsFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(PopularFragment::class)
    abstract fun bindPopularFragment(popularFragment: PopularFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(VideosFragment::class)
    abstract fun bindVideosFragment(videosFragment: VideosFragment): Fragment
}
