/*
 * Assembles an EchoCreator from six inputs: the Application, a Context, a Producer, AppInfo,
 * AppFlavour and AppConfigUseCase. get() resolves each provider and passes the values in that
 * order to EchoModule.INSTANCE.provideEchoCreator through the static helper, which rejects a null
 * result. The constructor and create() take the same six providers in the same order. The
 * EchoCreator produced here is the type the AuthToolkitEcho factory consumes.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.echo.EchoCreator;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.echo.enumerations.Producer;

/**
 * The factory is unscoped, so provideEchoCreator runs on every get() and this class shares no
 * creator between callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EchoModule_ProvideEchoCreatorFactory implements Factory<EchoCreator> {
  public final Provider<Application> applicationProvider;

  /**
   * Application and Context are separate bindings with separate providers, and the module receives
   * both even though an Application is itself a Context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Producer> producerProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public EchoModule_ProvideEchoCreatorFactory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<Producer> producerProvider,
      Provider<AppInfo> appInfoProvider, Provider<AppFlavour> appFlavourProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.producerProvider = producerProvider;
    this.appInfoProvider = appInfoProvider;
    this.appFlavourProvider = appFlavourProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public EchoCreator get() {
    // All six provider calls run left to right before the module method. If any of them throws, no
    // EchoCreator is built.
    return provideEchoCreator(applicationProvider.get(), contextProvider.get(), producerProvider.get(), appInfoProvider.get(), appFlavourProvider.get(), appConfigUseCaseProvider.get());
  }

  public static EchoModule_ProvideEchoCreatorFactory create(
      Provider<Application> applicationProvider, Provider<Context> contextProvider,
      Provider<Producer> producerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppFlavour> appFlavourProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new EchoModule_ProvideEchoCreatorFactory(applicationProvider, contextProvider, producerProvider, appInfoProvider, appFlavourProvider, appConfigUseCaseProvider);
  }

  public static EchoCreator provideEchoCreator(Application application, Context context,
      Producer producer, AppInfo appInfo, AppFlavour appFlavour, AppConfigUseCase appConfigUseCase) {
    // The helper takes the same six values in the same order as get() passes them, and its null
    // check applies whichever path is used.
    return Preconditions.checkNotNullFromProvides(EchoModule.INSTANCE.provideEchoCreator(application, context, producer, appInfo, appFlavour, appConfigUseCase));
  }
}
