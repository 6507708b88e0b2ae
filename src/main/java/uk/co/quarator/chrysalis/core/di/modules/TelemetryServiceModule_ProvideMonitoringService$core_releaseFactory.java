/*
 * Provides the MonitoringService from preferences, remote app config, a MonitoringRepository and
 * AppInfo by calling TelemetryServiceModule's provideMonitoringService$core_release. The
 * MonitoringRepository input has the same type that the repository factory above builds, so
 * resolving this service first resolves a repository through whichever provider was wired in.
 * get() asks the four providers in parameter order. The static provide method turns a null module
 * result into a NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import co.uk.quarator.telemetry.aws.network.MonitoringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

/**
 * No scope is recorded, so every get() makes a fresh module call and, through the repository
 * provider, may also produce a fresh repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory implements Factory<MonitoringService> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<MonitoringRepository> monitoringRepositoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<MonitoringRepository> monitoringRepositoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.monitoringRepositoryProvider = monitoringRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public MonitoringService get() {
    // If the repository provider throws, the AppInfo provider is never reached and no service is
    // returned.
    return provideMonitoringService$core_release(preferencesRepositoryProvider.get(), appConfigUseCaseProvider.get(), monitoringRepositoryProvider.get(), appInfoProvider.get());
  }

  public static TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<MonitoringRepository> monitoringRepositoryProvider,
      Provider<AppInfo> appInfoProvider) {
    return new TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory(preferencesRepositoryProvider, appConfigUseCaseProvider, monitoringRepositoryProvider, appInfoProvider);
  }

  public static MonitoringService provideMonitoringService$core_release(
      PreferencesRepository preferencesRepository, AppConfigUseCase appConfigUseCase,
      MonitoringRepository monitoringRepository, AppInfo appInfo) {
    // Direct callers must pass a repository themselves, which bypasses the provider chain
    // entirely.
    return Preconditions.checkNotNullFromProvides(TelemetryServiceModule.INSTANCE.provideMonitoringService$core_release(preferencesRepository, appConfigUseCase, monitoringRepository, appInfo));
  }
}
