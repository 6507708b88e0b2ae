/*
 * Builds PopularFragment instances for Dagger from three providers: a ViewModelFactory,
 * ContentCellPlugins and a TrackingService. create wraps the providers in a factory, and get pulls
 * one value from each provider and hands them to newInstance. newInstance is the one place that
 * calls the fragment's constructor, so it can also be called directly with ready-made values.
 */
package uk.co.quarator.chrysalis.popularsscreen;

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
public final class PopularFragment_Factory implements Factory<PopularFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public PopularFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public PopularFragment get() {
    // Calls each provider again on every get, so each returned fragment is new and receives
    // whatever instances the providers hand out at that moment.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), trackingServiceProvider.get());
  }

  public static PopularFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new PopularFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, trackingServiceProvider);
  }

  /**
   * Takes plain values and bypasses the providers.
   */
  public static PopularFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, TrackingService trackingService) {
    return new PopularFragment(viewModelFactory, contentCellPlugins, trackingService);
  }
}
