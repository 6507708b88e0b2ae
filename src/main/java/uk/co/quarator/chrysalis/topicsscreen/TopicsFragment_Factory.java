/*
 * Creates TopicsFragment instances by constructor injection from three providers. `create` and the
 * constructor only store the providers, so nothing is resolved until `get()`. Each `get()` asks
 * all three providers again and passes their results through `newInstance` to the TopicsFragment
 * constructor. No instance is cached, so every `get()` yields a new fragment.
 */
package uk.co.quarator.chrysalis.topicsscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicsFragment_Factory implements Factory<TopicsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public TopicsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TopicsFragment get() {
    // Arguments are evaluated left to right, so the view-model factory is fetched first. If any
    // provider throws, the later ones are not called and no fragment is built.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), trackingServiceProvider.get());
  }

  // Resolves nothing, so providers whose sources are not ready yet can be passed in as long as
  // `get()` is called later.
  public static TopicsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new TopicsFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, trackingServiceProvider);
  }

  // Builds a fragment from values the caller already holds. The three parameter types all differ,
  // so swapping arguments fails to compile rather than misbinding.
  public static TopicsFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, TrackingService trackingService) {
    return new TopicsFragment(viewModelFactory, contentCellPlugins, trackingService);
  }
}
