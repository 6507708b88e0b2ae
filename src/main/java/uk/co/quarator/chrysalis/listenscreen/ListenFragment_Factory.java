/*
 * Builds ListenFragment instances for Dagger from a view model factory, content cell plugins and a
 * TrackingService. get() resolves each of the three providers once and hands the values to
 * newInstance. Because newInstance calls the constructor directly, each get() yields a separate
 * fragment. create() only stores the providers, so nothing is resolved until get() runs.
 */
package uk.co.quarator.chrysalis.listenscreen;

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
public final class ListenFragment_Factory implements Factory<ListenFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public ListenFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ListenFragment get() {
    // The TrackingService from trackingServiceProvider becomes the third constructor argument,
    // named pageAnalytics in newInstance.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), trackingServiceProvider.get());
  }

  public static ListenFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ListenFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, trackingServiceProvider);
  }

  public static ListenFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, TrackingService pageAnalytics) {
    return new ListenFragment(viewModelFactory, contentCellPlugins, pageAnalytics);
  }
}
