/*
 * Builds OptimizelyWrapper objects from eight dependencies: sign-in, preferences, app config, the
 * Optimizely manager, a project provider, a datafile handler, an Echo and app info. create or the
 * constructor stores one provider per dependency. Each get call takes one value from every
 * provider and passes them to newInstance, which calls the OptimizelyWrapper constructor with them
 * in the same order. newInstance can also be called on its own when the values are already at
 * hand, and the providers are then not used. The only state is the eight final provider fields,
 * set once by the constructor and read on every get.
 */
package uk.co.quarator.chrysalis.core.optimizely;

import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.echo.interfaces.Echo;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OptimizelyWrapper_Factory implements Factory<OptimizelyWrapper> {
  /**
   * The eight provider fields are declared in the same order as the OptimizelyWrapper
   * constructor's parameters, and get and newInstance both keep that order.
   */
  public final Provider<SignInProvider> signInProviderProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<OptimizelyManager> optimizelyManagerProvider;

  public final Provider<OptimizelyProjectProvider> optimizelyProjectProviderProvider;

  public final Provider<DefaultDatafileHandler> defaultDatafileHandlerProvider;

  public final Provider<Echo> echoProvider;

  public final Provider<AppInfo> appInfoProvider;

  public OptimizelyWrapper_Factory(Provider<SignInProvider> signInProviderProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider, Provider<OptimizelyProjectProvider> optimizelyProjectProviderProvider,
      Provider<DefaultDatafileHandler> defaultDatafileHandlerProvider, Provider<Echo> echoProvider, Provider<AppInfo> appInfoProvider) {
    // No null checks here: a null provider is accepted and only fails with a NullPointerException
    // when get calls it.
    this.signInProviderProvider = signInProviderProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
    this.optimizelyProjectProviderProvider = optimizelyProjectProviderProvider;
    this.defaultDatafileHandlerProvider = defaultDatafileHandlerProvider;
    this.echoProvider = echoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public OptimizelyWrapper get() {
    // Java evaluates arguments left to right, so the providers are asked in this fixed order on
    // every call. If one throws, the later providers are not asked and no wrapper is built.
    return newInstance(signInProviderProvider.get(), preferencesRepositoryProvider.get(), appConfigUseCaseProvider.get(),
        optimizelyManagerProvider.get(), optimizelyProjectProviderProvider.get(), defaultDatafileHandlerProvider.get(),
        echoProvider.get(), appInfoProvider.get());
  }

  /**
   * Static route to the constructor. It takes the eight providers in the same order and returns a
   * new factory each time.
   */
  public static OptimizelyWrapper_Factory create(
      Provider<SignInProvider> signInProviderProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<OptimizelyProjectProvider> optimizelyProjectProviderProvider,
      Provider<DefaultDatafileHandler> defaultDatafileHandlerProvider,
      Provider<Echo> echoProvider,
      Provider<AppInfo> appInfoProvider) {
    return new OptimizelyWrapper_Factory(signInProviderProvider, preferencesRepositoryProvider, appConfigUseCaseProvider,
        optimizelyManagerProvider, optimizelyProjectProviderProvider, defaultDatafileHandlerProvider, echoProvider,
        appInfoProvider);
  }

  /**
   * Hands the values to the OptimizelyWrapper constructor unchanged and without checks, so any
   * null given here reaches the wrapper as is.
   */
  public static OptimizelyWrapper newInstance(SignInProvider signInProvider, PreferencesRepository preferencesRepository,
      AppConfigUseCase appConfigUseCase, OptimizelyManager optimizelyManager, OptimizelyProjectProvider optimizelyProjectProvider,
      DefaultDatafileHandler defaultDatafileHandler, Echo echo, AppInfo appInfo) {
    return new OptimizelyWrapper(signInProvider, preferencesRepository, appConfigUseCase, optimizelyManager,
        optimizelyProjectProvider, defaultDatafileHandler, echo, appInfo);
  }
}
