/*
 * Supplies an AdCellPluginProvider by taking a Context from its provider and passing it to
 * providesCellPluginProvider on AdvertModule's shared INSTANCE. create builds the factory, and get
 * resolves the Context on every call. The static method serves callers that already have a
 * Context.
 */
package uk.co.quarator.chrysalis.ads.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ads.AdCellPluginProvider;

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
public final class AdvertModule_ProvidesCellPluginProviderFactory implements Factory<AdCellPluginProvider> {
  public final Provider<Context> contextProvider;

  public AdvertModule_ProvidesCellPluginProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdCellPluginProvider get() {
    return providesCellPluginProvider(contextProvider.get());
  }

  public static AdvertModule_ProvidesCellPluginProviderFactory create(
      Provider<Context> contextProvider) {
    return new AdvertModule_ProvidesCellPluginProviderFactory(contextProvider);
  }

  public static AdCellPluginProvider providesCellPluginProvider(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null AdCellPluginProvider.
    return Preconditions.checkNotNullFromProvides(AdvertModule.INSTANCE.providesCellPluginProvider(context));
  }
}
