/*
 * Builds MyNewsFragment from four constructor dependencies: a ViewModelFactory,
 * ContentCellPlugins, a TrackingService and an OptimizelyService. create keeps the providers
 * unread. get() resolves them in that order and hands them to newInstance, which calls the
 * constructor. No scope applies, so each get() returns a new fragment.
 */
package uk.co.quarator.chrysalis.mynews.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsFragment_Factory implements Factory<MyNewsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public MyNewsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  @Override
  public MyNewsFragment get() {
    // Every call reads all four providers again. If one throws, the later ones are not consulted
    // and no fragment results. A null provider passed to create fails only here, as a
    // NullPointerException.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get());
  }

  public static MyNewsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new MyNewsFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, trackingServiceProvider, optimizelyServiceProvider);
  }

  /**
   * get() shares this construction path. Arguments go to the fragment constructor in the order
   * view-model factory, content cell plugins, tracking, OptimizelyService, matching the provider
   * order above.
   */
  public static MyNewsFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, TrackingService trackingService,
      OptimizelyService optimizelyService) {
    return new MyNewsFragment(viewModelFactory, contentCellPlugins, trackingService, optimizelyService);
  }
}
