/*
 * Assembles an EditMyTopicsViewModel from seven collaborators: a topic source, a UAS service,
 * follow state, search, a combining data source service, a pager fragment provider and Android
 * Resources. get() resolves the seven providers in parameter order and passes the results to the
 * static providesEditMyTopicsViewModel. That method calls MyNewsViewModelModule.INSTANCE and
 * rejects a null result. FollowableTopicsProvider, SearchProvider and UASService are types other
 * factories in this package produce, so one get() can fan out into a chain of builds. The view
 * model made here is the type the neighbouring map factory takes.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel;
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService;
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider;
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager;
import uk.co.quarator.android.editmytopics.search.SearchProvider;
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider;
import uk.co.quarator.android.editmytopics.uas.UASService;

@ScopeMetadata
@QualifierMetadata({
  "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory implements Factory<EditMyTopicsViewModel> {
  // The fields hold providers rather than values, so nothing is resolved until get(), and every
  // get() resolves all seven again.
  public final Provider<FollowableTopicsProvider> followableTopicsProvider;

  public final Provider<UASService> uasServiceProvider;

  public final Provider<FollowsStateManager> followsStateManagerProvider;

  public final Provider<SearchProvider> searchProvider;

  public final Provider<CombineDataSourceService> combineDataSourceServiceProvider;

  public final Provider<EditMyTopicsPagerFragmentProvider> editMyTopicsPagerFragmentProviderProvider;

  // Android Resources, passed through untouched to the module method.
  public final Provider<Resources> resourcesProvider;

  public MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory(
      Provider<FollowableTopicsProvider> followableTopicsProvider,
      Provider<UASService> uasServiceProvider,
      Provider<FollowsStateManager> followsStateManagerProvider,
      Provider<SearchProvider> searchProvider,
      Provider<CombineDataSourceService> combineDataSourceServiceProvider,
      Provider<EditMyTopicsPagerFragmentProvider> editMyTopicsPagerFragmentProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.followableTopicsProvider = followableTopicsProvider;
    this.uasServiceProvider = uasServiceProvider;
    this.followsStateManagerProvider = followsStateManagerProvider;
    this.searchProvider = searchProvider;
    this.combineDataSourceServiceProvider = combineDataSourceServiceProvider;
    this.editMyTopicsPagerFragmentProviderProvider = editMyTopicsPagerFragmentProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EditMyTopicsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, the ones after it are never asked and no view model is built.
    return providesEditMyTopicsViewModel(followableTopicsProvider.get(), uasServiceProvider.get(), followsStateManagerProvider.get(), searchProvider.get(), combineDataSourceServiceProvider.get(), editMyTopicsPagerFragmentProviderProvider.get(), resourcesProvider.get());
  }

  public static MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory create(
      Provider<FollowableTopicsProvider> followableTopicsProvider,
      Provider<UASService> uasServiceProvider,
      Provider<FollowsStateManager> followsStateManagerProvider,
      Provider<SearchProvider> searchProvider,
      Provider<CombineDataSourceService> combineDataSourceServiceProvider,
      Provider<EditMyTopicsPagerFragmentProvider> editMyTopicsPagerFragmentProviderProvider,
      Provider<Resources> resourcesProvider) {
    // Neither this nor the constructor checks the seven providers for null; a null one fails only
    // when get() reaches it.
    return new MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory(followableTopicsProvider, uasServiceProvider, followsStateManagerProvider, searchProvider, combineDataSourceServiceProvider, editMyTopicsPagerFragmentProviderProvider, resourcesProvider);
  }

  public static EditMyTopicsViewModel providesEditMyTopicsViewModel(
      FollowableTopicsProvider followableTopicsProvider, UASService uasService,
      FollowsStateManager followsStateManager, SearchProvider searchProvider,
      CombineDataSourceService combineDataSourceService,
      EditMyTopicsPagerFragmentProvider editMyTopicsPagerFragmentProvider, Resources resources) {
    return Preconditions.checkNotNullFromProvides(MyNewsViewModelModule.INSTANCE.providesEditMyTopicsViewModel(followableTopicsProvider, uasService, followsStateManager, searchProvider, combineDataSourceService, editMyTopicsPagerFragmentProvider, resources));
  }
}
