/*
 * Registers the My News, edit-topics and topics-carousel view models in Dagger's ViewModel
 * multibinding map, keyed by class through ViewModelKey, so they can be looked up by type.
 * EditMyTopicsViewModel is built explicitly from bindings provided in MyNewsModule. The other two
 * arrive as parameters, so Dagger must be able to supply them from elsewhere in the graph.
 */
package uk.co.quarator.chrysalis.mynews.di.modules

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider
import uk.co.quarator.android.editmytopics.uas.UASService
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel
import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey

@Module
object MyNewsViewModelModule {

    /**
     * Each entry returns its argument unchanged, and declaring ViewModel as the return type is
     * what places it in the map. Dagger rejects a duplicate map key at build time.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MyNewsViewModel::class)
    fun providesMyNewsViewModelMap(
        viewModel: MyNewsViewModel
    ): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(EditMyTopicsViewModel::class)
    fun providesEditMyTopicsViewModelMap(
        viewModel: EditMyTopicsViewModel
    ): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(MyTopicsCarouselViewModel::class)
    fun providesMyTopicsCarouselViewModelMap(
        viewModel: MyTopicsCarouselViewModel
    ): ViewModel = viewModel

    /**
     * The inferred return type EditMyTopicsViewModel is the binding the map entry above consumes.
     * The FOLLOWING qualifier must match the name provided in MyNewsModule.
     */
    @Provides
    fun providesEditMyTopicsViewModel(
        @Named("FOLLOWING") followProvider: FollowableTopicsProvider,
        uasService: UASService,
        followsStateManager: FollowsStateManager,
        searchProvider: SearchProvider,
        combineDataSourceService: CombineDataSourceService,
        viewPagerFragmentProvider: EditMyTopicsPagerFragmentProvider,
        resources: Resources
    ) = EditMyTopicsViewModel(
        followProvider,
        uasService,
        followsStateManager,
        searchProvider,
        combineDataSourceService,
        viewPagerFragmentProvider,
        resources
    )

}
