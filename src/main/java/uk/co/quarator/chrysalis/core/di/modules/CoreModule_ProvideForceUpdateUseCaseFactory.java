/*
 * Dagger factory for ForceUpdateUseCase, which CoreModule assembles from AppConfigUseCase, AppInfo
 * and a FirebaseRemoteConfig. get resolves the three providers in that order and passes the values
 * to the static provide method. That method delegates to CoreModule.INSTANCE and rejects a null
 * result. No scope is recorded, so each get calls the module again.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideForceUpdateUseCaseFactory implements Factory<ForceUpdateUseCase> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppInfo> appInfoProvider;

  /**
   * Supplies the Firebase Remote Config instance, which is passed to the module unchanged.
   */
  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public CoreModule_ProvideForceUpdateUseCaseFactory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<AppInfo> appInfoProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public ForceUpdateUseCase get() {
    // Each provider is queried on every call, so whether the inputs are reused depends on how
    // those providers themselves are scoped.
    return provideForceUpdateUseCase(appConfigUseCaseProvider.get(), appInfoProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static CoreModule_ProvideForceUpdateUseCaseFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<AppInfo> appInfoProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new CoreModule_ProvideForceUpdateUseCaseFactory(appConfigUseCaseProvider, appInfoProvider, firebaseRemoteConfigProvider);
  }

  public static ForceUpdateUseCase provideForceUpdateUseCase(AppConfigUseCase appConfigUseCase,
      AppInfo appInfo, FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null use case from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideForceUpdateUseCase(appConfigUseCase, appInfo, firebaseRemoteConfig));
  }
}
