/*
 * Dagger factory for RequestHeaderInterceptor, which takes no dependencies: all callers share one
 * factory, yet each get() still builds a new interceptor.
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
public final class RequestHeaderInterceptor_Factory implements Factory<RequestHeaderInterceptor> {
  @Override
  public RequestHeaderInterceptor get() {
    return newInstance();
  }

  public static RequestHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestHeaderInterceptor newInstance() {
    return new RequestHeaderInterceptor();
  }

  // The nested holder class is loaded on the first use of create(), so the shared factory is made
  // once and lazily, and the JVM's class initialisation rules keep two threads from making two of
  // them.
  private static final class InstanceHolder {
    private static final RequestHeaderInterceptor_Factory INSTANCE = new RequestHeaderInterceptor_Factory();
  }
}
