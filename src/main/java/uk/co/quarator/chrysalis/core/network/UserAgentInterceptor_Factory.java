/*
 * Dagger factory for UserAgentInterceptor: each get() reads the Context provider afresh and passes
 * the result to a new interceptor, since the type carries no scope.
 */
package uk.co.quarator.chrysalis.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  // Not read until get(), so building the factory doesn't need a Context yet.
  private final Provider<Context> contextProvider;

  public UserAgentInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<Context> contextProvider) {
    return new UserAgentInterceptor_Factory(contextProvider);
  }

  // Builds the interceptor directly from a Context the caller already has.
  public static UserAgentInterceptor newInstance(Context context) {
    return new UserAgentInterceptor(context);
  }
}
