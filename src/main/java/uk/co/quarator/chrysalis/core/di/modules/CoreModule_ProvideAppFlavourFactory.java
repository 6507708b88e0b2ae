/*
 * Dagger factory that derives the AppFlavour from AppInfo. get fetches AppInfo from its provider
 * and hands it to the static provide method, which delegates to CoreModule.INSTANCE. The binding
 * is marked Singleton, but this class holds no instance and calls the module on every get.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideAppFlavourFactory implements Factory<AppFlavour> {
  public final Provider<AppInfo> appInfoProvider;

  public CoreModule_ProvideAppFlavourFactory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AppFlavour get() {
    return provideAppFlavour(appInfoProvider.get());
  }

  public static CoreModule_ProvideAppFlavourFactory create(Provider<AppInfo> appInfoProvider) {
    return new CoreModule_ProvideAppFlavourFactory(appInfoProvider);
  }

  public static AppFlavour provideAppFlavour(AppInfo appInfo) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideAppFlavour(appInfo));
  }
}
