/*
 * Dagger factory for DispatcherProvider: with no dependencies, create() returns the one factory
 * held in InstanceHolder, and each get() or newInstance() constructs a new DispatcherProvider, as
 * no scope is declared.
 */
package uk.co.quarator.chrysalis.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatcherProvider_Factory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return newInstance();
  }

  public static DispatcherProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider newInstance() {
    return new DispatcherProvider();
  }

  public static final class InstanceHolder {
    public static final DispatcherProvider_Factory INSTANCE = new DispatcherProvider_Factory();
  }
}
