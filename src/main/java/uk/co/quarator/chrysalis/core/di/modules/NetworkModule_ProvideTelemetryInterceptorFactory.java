/*
 * Supplies the okhttp Interceptor that NetworkModule builds from a MonitoringService. The binding
 * carries the TelemetryInterceptor qualifier, so only injection sites that ask for an Interceptor
 * with that qualifier receive it. A request for a plain Interceptor does not match this binding.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.Interceptor;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;

@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.TelemetryInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTelemetryInterceptorFactory implements Factory<Interceptor> {
  private final Provider<MonitoringService> monitoringServiceProvider;

  public NetworkModule_ProvideTelemetryInterceptorFactory(Provider<MonitoringService> monitoringServiceProvider) {
    this.monitoringServiceProvider = monitoringServiceProvider;
  }

  @Override
  public Interceptor get() {
    // Each call fetches the MonitoringService and builds a new interceptor, because the binding is
    // unscoped.
    return provideTelemetryInterceptor(monitoringServiceProvider.get());
  }

  public static NetworkModule_ProvideTelemetryInterceptorFactory create(Provider<MonitoringService> monitoringServiceProvider) {
    return new NetworkModule_ProvideTelemetryInterceptorFactory(monitoringServiceProvider);
  }

  // A null interceptor from the module throws Dagger's not-null exception here.
  public static Interceptor provideTelemetryInterceptor(MonitoringService monitoringService) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTelemetryInterceptor(monitoringService));
  }
}
