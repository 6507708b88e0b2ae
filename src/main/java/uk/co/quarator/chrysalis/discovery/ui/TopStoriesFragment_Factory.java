/*
 * Builds TopStoriesFragment instances for the injection graph. The five providers are kept, and
 * each get() asks every one of them for a value before calling the constructor. create and
 * newInstance are static entry points: the first wraps providers in a factory, the second builds a
 * fragment from values that are already resolved.
 */
package uk.co.quarator.chrysalis.discovery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.discovery.ui.profile.ProfileRouter;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

/**
 * get() never caches, so every call builds a new fragment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopStoriesFragment_Factory implements Factory<TopStoriesFragment> {
  /**
   * Stored as given and first read in get().
   */
  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ProfileRouter> profileRouterProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public TopStoriesFragment_Factory(Provider<ContentCellPlugins> contentCellPluginsProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ProfileRouter> profileRouterProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<TrackingService> trackingServiceProvider) {
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TopStoriesFragment get() {
    // Each provider is read once per call, in the order contentCellPlugins, viewModelFactory,
    // profileRouter, preferencesRepository, trackingService, which matches the constructor's
    // parameter order.
    return newInstance(contentCellPluginsProvider.get(), viewModelFactoryProvider.get(), profileRouterProvider.get(), preferencesRepositoryProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Same as the constructor, offered as a static way to build the factory.
   */
  public static TopStoriesFragment_Factory create(Provider<ContentCellPlugins> contentCellPluginsProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ProfileRouter> profileRouterProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<TrackingService> trackingServiceProvider) {
    return new TopStoriesFragment_Factory(contentCellPluginsProvider, viewModelFactoryProvider, profileRouterProvider, preferencesRepositoryProvider, trackingServiceProvider);
  }

  /**
   * Builds the fragment straight from resolved values, without touching any provider.
   */
  public static TopStoriesFragment newInstance(ContentCellPlugins contentCellPlugins, ViewModelFactory viewModelFactory, ProfileRouter profileRouter, PreferencesRepository preferencesRepository, TrackingService trackingService) {
    return new TopStoriesFragment(contentCellPlugins, viewModelFactory, profileRouter, preferencesRepository, trackingService);
  }
}
