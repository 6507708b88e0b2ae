/*
 * Supplies okhttp's ConnectionPool from NetworkModule's providesConnectionPool. The binding has no
 * scope, so each get() returns whatever a fresh module call gives. Clients built from separate
 * calls share a pool only if the module itself returns the same one.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.ConnectionPool;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesConnectionPoolFactory implements Factory<ConnectionPool> {
  @Override
  public ConnectionPool get() {
    return providesConnectionPool();
  }

  public static NetworkModule_ProvidesConnectionPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionPool providesConnectionPool() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesConnectionPool());
  }

  // The single stateless factory, made on first use.
  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesConnectionPoolFactory INSTANCE = new NetworkModule_ProvidesConnectionPoolFactory();
  }
}
