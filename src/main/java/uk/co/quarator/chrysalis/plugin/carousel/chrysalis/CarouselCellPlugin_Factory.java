/*
 * Builds CarouselCellPlugin instances for Dagger from four providers: ImageLoader,
 * DimensionResolver, CurrentTime and TrackingService. The constructor or create stores the
 * providers. get() pulls one value from each and passes them, in constructor order, to
 * newInstance, which calls the plugin's constructor. newInstance can also be used without any
 * providers when the four dependencies already exist.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.rubik.imageloader.ImageLoader;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarouselCellPlugin_Factory implements Factory<CarouselCellPlugin> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<DimensionResolver> dimensionResolverProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public CarouselCellPlugin_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dimensionResolverProvider = dimensionResolverProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public CarouselCellPlugin get() {
    // The providers are resolved in the order image loader, dimension resolver, current time,
    // tracking service. Each call produces a new plugin, so sharing across cells depends only on
    // how the providers are scoped.
    return newInstance(imageLoaderProvider.get(), dimensionResolverProvider.get(), currentTimeProvider.get(), trackingServiceProvider.get());
  }

  public static CarouselCellPlugin_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new CarouselCellPlugin_Factory(imageLoaderProvider, dimensionResolverProvider, currentTimeProvider, trackingServiceProvider);
  }

  public static CarouselCellPlugin newInstance(ImageLoader imageLoader,
      DimensionResolver dimensionResolver, CurrentTime currentTime,
      TrackingService trackingService) {
    // Argument order mirrors the plugin constructor. The four types are all different, so a
    // swapped argument would not compile.
    return new CarouselCellPlugin(imageLoader, dimensionResolver, currentTime, trackingService);
  }
}
