/*
 * Dagger factory for AirshipCredentialsFactory: since no scope applies, every get() builds a new
 * instance around the Context its provider gives.
 */
package uk.co.quarator.chrysalis.core.push.credentials;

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
public final class AirshipCredentialsFactory_Factory implements Factory<AirshipCredentialsFactory> {
  // Kept as a Provider, so the Context is resolved only when an instance is built.
  private final Provider<Context> contextProvider;

  public AirshipCredentialsFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirshipCredentialsFactory get() {
    return newInstance(contextProvider.get());
  }

  public static AirshipCredentialsFactory_Factory create(Provider<Context> contextProvider) {
    return new AirshipCredentialsFactory_Factory(contextProvider);
  }

  // Builds the credentials source from a Context the caller already has, without going through a
  // Provider.
  public static AirshipCredentialsFactory newInstance(Context context) {
    return new AirshipCredentialsFactory(context);
  }
}
