/*
 * Creates EditMyNewsFragment through constructor injection with a ViewModelFactory and a
 * TrackingService, so the fragment has its dependencies as soon as it is built. create holds the
 * two providers without reading them, and each get() reads both and builds a new fragment.
 */
package uk.co.quarator.chrysalis.mynews.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditMyNewsFragment_Factory implements Factory<EditMyNewsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public EditMyNewsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public EditMyNewsFragment get() {
    // Both providers are read on every call, the view-model factory first. A failure in either one
    // means no fragment is created.
    return newInstance(viewModelFactoryProvider.get(), trackingServiceProvider.get());
  }

  public static EditMyNewsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new EditMyNewsFragment_Factory(viewModelFactoryProvider, trackingServiceProvider);
  }

  /**
   * get() uses this static entry point, which passes the two resolved dependencies straight to the
   * fragment constructor in the same order.
   */
  public static EditMyNewsFragment newInstance(ViewModelFactory viewModelFactory,
      TrackingService trackingService) {
    return new EditMyNewsFragment(viewModelFactory, trackingService);
  }
}
