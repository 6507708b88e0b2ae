/*
 * Supplies the E2ETestNetworkInterceptor, whose binding is marked Singleton. The factory itself
 * calls NetworkModule anew on every get(). The one-per-component instance comes from the
 * component, which wraps a scoped factory like this one in its own caching provider.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.core.network.E2ETestNetworkInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesE2ETestNetworkInterceptorFactory implements Factory<E2ETestNetworkInterceptor> {
  @Override
  public E2ETestNetworkInterceptor get() {
    return providesE2ETestNetworkInterceptor();
  }

  public static NetworkModule_ProvidesE2ETestNetworkInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module throws Dagger's not-null exception.
  public static E2ETestNetworkInterceptor providesE2ETestNetworkInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesE2ETestNetworkInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesE2ETestNetworkInterceptorFactory INSTANCE = new NetworkModule_ProvidesE2ETestNetworkInterceptorFactory();
  }
}
