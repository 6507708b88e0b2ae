/*
 * Builds ForceUpdateUseCaseImpl objects from an AppConfigUseCase, an AppInfo and a
 * FirebaseRemoteConfig. create or the constructor keeps one provider for each. get asks them in
 * the order app config, app info, remote config and passes the results to newInstance, which calls
 * the use case constructor. newInstance can also build a use case straight from values, without
 * providers.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ForceUpdateUseCaseImpl_Factory implements Factory<ForceUpdateUseCaseImpl> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppInfo> appInfoProvider;

  /**
   * The remote config instance comes only from this provider, so the factory itself does no
   * Firebase setup.
   */
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ForceUpdateUseCaseImpl_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<AppInfo> appInfoProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ForceUpdateUseCaseImpl get() {
    // A new use case is constructed on each call. If a provider throws, no use case is made and
    // the later providers are not asked.
    return newInstance(appConfigUseCaseProvider.get(), appInfoProvider.get(), remoteConfigProvider.get());
  }

  public static ForceUpdateUseCaseImpl_Factory create(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppInfo> appInfoProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ForceUpdateUseCaseImpl_Factory(appConfigUseCaseProvider, appInfoProvider, remoteConfigProvider);
  }

  public static ForceUpdateUseCaseImpl newInstance(AppConfigUseCase appConfigUseCase, AppInfo appInfo,
      FirebaseRemoteConfig remoteConfig) {
    return new ForceUpdateUseCaseImpl(appConfigUseCase, appInfo, remoteConfig);
  }
}
