/*
 * Supplies ResponseHeaderInterceptor instances through its no-argument constructor; create() hands
 * out one shared factory, while get() makes a new interceptor each time.
 */
package uk.co.quarator.chrysalis.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResponseHeaderInterceptor_Factory implements Factory<ResponseHeaderInterceptor> {
  @Override
  public ResponseHeaderInterceptor get() {
    return newInstance();
  }

  public static ResponseHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseHeaderInterceptor newInstance() {
    return new ResponseHeaderInterceptor();
  }

  // Keeping INSTANCE in a nested class delays building the factory until create() first runs, and
  // the JVM initialises that class only once.
  private static final class InstanceHolder {
    private static final ResponseHeaderInterceptor_Factory INSTANCE = new ResponseHeaderInterceptor_Factory();
  }
}
