/*
 * Builds VideosFragment instances for Dagger by constructor injection. The five dependency
 * Providers are stored when the factory is made. Each get call reads every provider once and
 * passes the results, in constructor order, to newInstance. create and the constructor are
 * equivalent ways to build the factory. newInstance serves callers that already hold the
 * dependencies.
 */
package uk.co.quarator.chrysalis.videosscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideosFragment_Factory implements Factory<VideosFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<SMPViewModel> smpViewModelProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public VideosFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SMPViewModel> smpViewModelProvider, Provider<AppFlavour> appFlavourProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.smpViewModelProvider = smpViewModelProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public VideosFragment get() {
    // The providers are queried on every call, so each call yields a new fragment. Whether the
    // dependencies are shared between fragments depends on how each Provider is scoped.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), trackingServiceProvider.get(), smpViewModelProvider.get(), appFlavourProvider.get());
  }

  public static VideosFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SMPViewModel> smpViewModelProvider, Provider<AppFlavour> appFlavourProvider) {
    return new VideosFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, trackingServiceProvider, smpViewModelProvider, appFlavourProvider);
  }

  /**
   * Bypasses the providers entirely, and the arguments must be in the same order as the
   * VideosFragment constructor.
   */
  public static VideosFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, TrackingService trackingService,
      SMPViewModel smpViewModel, AppFlavour appFlavour) {
    return new VideosFragment(viewModelFactory, contentCellPlugins, trackingService, smpViewModel, appFlavour);
  }
}
