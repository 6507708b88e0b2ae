/*
 * Supplies an AdvertManager by taking a Context and an AppConfigUseCase from their providers and
 * handing both to providesAdvertManager on AdvertModule's shared INSTANCE. A component builds this
 * factory through create and calls get whenever a manager is needed. The static
 * providesAdvertManager lets code that already holds both values skip the providers.
 */
package uk.co.quarator.chrysalis.ads.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ads.AdvertManager;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;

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
public final class AdvertModule_ProvidesAdvertManagerFactory implements Factory<AdvertManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public AdvertModule_ProvidesAdvertManagerFactory(Provider<Context> contextProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public AdvertManager get() {
    // Each call asks both providers again and calls the module afresh, because this class keeps no
    // earlier result; the Context is fetched before the AppConfigUseCase.
    return providesAdvertManager(contextProvider.get(), appConfigUseCaseProvider.get());
  }

  public static AdvertModule_ProvidesAdvertManagerFactory create(
      Provider<Context> contextProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new AdvertModule_ProvidesAdvertManagerFactory(contextProvider, appConfigUseCaseProvider);
  }

  public static AdvertManager providesAdvertManager(Context context,
      AppConfigUseCase appConfigUseCase) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on to whoever injected the manager.
    return Preconditions.checkNotNullFromProvides(AdvertModule.INSTANCE.providesAdvertManager(context, appConfigUseCase));
  }
}
