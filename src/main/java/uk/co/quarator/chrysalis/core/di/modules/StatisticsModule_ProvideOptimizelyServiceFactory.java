/*
 * Supplies the OptimizelyService by gathering eight inputs and handing them to StatisticsModule's
 * provideOptimizelyService. The inputs are a sign-in provider, preferences, remote app config, a
 * project provider, an Android Context, an Echo, a DefaultDatafileHandler and AppInfo. The
 * constructor or create stores one provider per input, and get() resolves all eight in declaration
 * order. It then calls the static provide method, which delegates to the module singleton and
 * throws if the module returns null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyProjectProvider;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.echo.interfaces.Echo;

/**
 * The singleton scope is recorded as metadata only; this class keeps no instance between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsModule_ProvideOptimizelyServiceFactory implements Factory<OptimizelyService> {
  // Unlike the other fields, this one has no Provider suffix even though it holds a Provider;
  // signInProvider.get() yields the SignInProvider object itself.
  public final Provider<SignInProvider> signInProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  // Holds a Provider of OptimizelyProjectProvider, so get() on it returns the project provider
  // object, not a project.
  public final Provider<OptimizelyProjectProvider> optimizelyProjectProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Echo> echoProvider;

  public final Provider<DefaultDatafileHandler> datafileHandlerProvider;

  public final Provider<AppInfo> appInfoProvider;

  public StatisticsModule_ProvideOptimizelyServiceFactory(
      Provider<SignInProvider> signInProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<OptimizelyProjectProvider> optimizelyProjectProvider,
      Provider<Context> contextProvider,
      Provider<Echo> echoProvider,
      Provider<DefaultDatafileHandler> datafileHandlerProvider,
      Provider<AppInfo> appInfoProvider) {
    this.signInProvider = signInProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.optimizelyProjectProvider = optimizelyProjectProvider;
    this.contextProvider = contextProvider;
    this.echoProvider = echoProvider;
    this.datafileHandlerProvider = datafileHandlerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public OptimizelyService get() {
    // Arguments are evaluated left to right, so the eight providers are asked in this order. An
    // exception from one, for example the Context provider, stops the later ones from being
    // resolved, and no service is built.
    return provideOptimizelyService(signInProvider.get(), preferencesRepositoryProvider.get(), appConfigUseCaseProvider.get(), optimizelyProjectProvider.get(), contextProvider.get(), echoProvider.get(), datafileHandlerProvider.get(), appInfoProvider.get());
  }

  public static StatisticsModule_ProvideOptimizelyServiceFactory create(
      Provider<SignInProvider> signInProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<OptimizelyProjectProvider> optimizelyProjectProvider,
      Provider<Context> contextProvider,
      Provider<Echo> echoProvider,
      Provider<DefaultDatafileHandler> datafileHandlerProvider,
      Provider<AppInfo> appInfoProvider) {
    return new StatisticsModule_ProvideOptimizelyServiceFactory(signInProvider, preferencesRepositoryProvider, appConfigUseCaseProvider, optimizelyProjectProvider, contextProvider, echoProvider, datafileHandlerProvider, appInfoProvider);
  }

  public static OptimizelyService provideOptimizelyService(SignInProvider signInProvider,
      PreferencesRepository preferencesRepository, AppConfigUseCase appConfigUseCase,
      OptimizelyProjectProvider optimizelyProjectProvider, Context context, Echo echo,
      DefaultDatafileHandler datafileHandler, AppInfo appInfo) {
    // Callers that already hold all eight values can call this directly. The parameter order must
    // match the module method, with Context fifth and AppInfo last.
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideOptimizelyService(signInProvider, preferencesRepository, appConfigUseCase, optimizelyProjectProvider, context, echo, datafileHandler, appInfo));
  }
}
