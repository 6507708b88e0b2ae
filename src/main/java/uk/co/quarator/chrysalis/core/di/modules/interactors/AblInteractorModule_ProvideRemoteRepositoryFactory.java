/*
 * Supplies the RemoteRepository used by the app-core, business-response and index factories, built
 * by AblInteractorModule.INSTANCE.provideRemoteRepository from four inputs: the network
 * Repository, the Android Context, a MonitoringService and a CurrentTime source. The network
 * Repository is the AblNetworkRepository-qualified binding from
 * AblInteractorModule_ProvideNetworkRepositoryFactory, so an OkHttpClient and deserialiser sit one
 * level below this. Providers are held from construction and resolved on each get(). The static
 * provide method takes the four objects directly for callers that already have them.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime;
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;

/**
 * The AblNetworkRepository qualifier selects the network Repository binding for the first
 * argument; it matches the qualifier recorded by the network repository factory.
 */
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.AblNetworkRepository")
@DaggerGenerated
public final class AblInteractorModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  public final Provider<Repository<String, FetchOptions, BaseResponse>> networkRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<MonitoringService> monitoringServiceProvider;

  /**
   * The CurrentTime source is the same type the local repository factory takes, so both
   * repositories read time through that binding.
   */
  public final Provider<CurrentTime> timeProvider;

  public AblInteractorModule_ProvideRemoteRepositoryFactory(
      Provider<Repository<String, FetchOptions, BaseResponse>> networkRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<MonitoringService> monitoringServiceProvider, Provider<CurrentTime> timeProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.contextProvider = contextProvider;
    this.monitoringServiceProvider = monitoringServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public RemoteRepository get() {
    // All four providers are read on every call in network, context, monitoring, time order, and
    // nothing is stored between calls.
    return provideRemoteRepository(networkRepositoryProvider.get(), contextProvider.get(), monitoringServiceProvider.get(), timeProvider.get());
  }

  public static AblInteractorModule_ProvideRemoteRepositoryFactory create(
      Provider<Repository<String, FetchOptions, BaseResponse>> networkRepositoryProvider,
      Provider<Context> contextProvider, Provider<MonitoringService> monitoringServiceProvider,
      Provider<CurrentTime> timeProvider) {
    return new AblInteractorModule_ProvideRemoteRepositoryFactory(networkRepositoryProvider, contextProvider, monitoringServiceProvider, timeProvider);
  }

  public static RemoteRepository provideRemoteRepository(
      Repository<String, FetchOptions, BaseResponse> networkRepository, Context context,
      MonitoringService monitoringService, CurrentTime time) {
    // A null RemoteRepository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideRemoteRepository(networkRepository, context, monitoringService, time));
  }
}
