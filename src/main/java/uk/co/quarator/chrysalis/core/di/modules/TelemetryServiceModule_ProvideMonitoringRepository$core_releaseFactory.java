/*
 * Provides the MonitoringRepository by handing an OkHttpClient, AppInfo and the remote
 * AppConfigUseCase to TelemetryServiceModule's provideMonitoringRepository$core_release. The
 * providers are wired in once through create or the constructor. get() resolves them in client,
 * app-info, config order, and the static provide method delegates to the module singleton and
 * rejects a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import co.uk.quarator.telemetry.aws.network.MonitoringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

/**
 * No scope is recorded, so each get() asks the module for a repository again rather than reusing
 * an earlier one.
 */
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.NoCacheClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory implements Factory<MonitoringRepository> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public MonitoringRepository get() {
    // The client provider is resolved first; if it throws, AppInfo and the config use case are
    // never requested.
    return provideMonitoringRepository$core_release(okHttpClientProvider.get(), appInfoProvider.get(), appConfigUseCaseProvider.get());
  }

  public static TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory(okHttpClientProvider, appInfoProvider, appConfigUseCaseProvider);
  }

  public static MonitoringRepository provideMonitoringRepository$core_release(
      OkHttpClient okHttpClient, AppInfo appInfo, AppConfigUseCase appConfigUseCase) {
    // The factory calls the module method by its exact name, so renaming one side means renaming
    // the other. A null return throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TelemetryServiceModule.INSTANCE.provideMonitoringRepository$core_release(okHttpClient, appInfo, appConfigUseCase));
  }
}
