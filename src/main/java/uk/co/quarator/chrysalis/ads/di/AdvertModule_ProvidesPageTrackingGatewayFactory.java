/*
 * Supplies a PageTrackingGateway by taking a Context from its provider and passing it to
 * providesPageTrackingGateway on AdvertModule's shared INSTANCE. create builds the factory, and
 * get resolves a fresh Context on each call. The static method lets code that already holds a
 * Context bypass the provider.
 */
package uk.co.quarator.chrysalis.ads.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ads.PageTrackingGateway;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdvertModule_ProvidesPageTrackingGatewayFactory implements Factory<PageTrackingGateway> {
  public final Provider<Context> contextProvider;

  public AdvertModule_ProvidesPageTrackingGatewayFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PageTrackingGateway get() {
    // No gateway is kept here, so every get() fetches the Context and calls the module method
    // again.
    return providesPageTrackingGateway(contextProvider.get());
  }

  public static AdvertModule_ProvidesPageTrackingGatewayFactory create(
      Provider<Context> contextProvider) {
    return new AdvertModule_ProvidesPageTrackingGatewayFactory(contextProvider);
  }

  public static PageTrackingGateway providesPageTrackingGateway(Context context) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNullFromProvides(AdvertModule.INSTANCE.providesPageTrackingGateway(context));
  }
}
