/*
 * Supplies the ConnectivityManager binding from the graph's Context, which it passes to
 * NetworkModule's provideConnectivityManager. The factory holds only the Context provider. Because
 * the binding is unscoped, each get() reads that provider and calls the module again.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;
import android.net.ConnectivityManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static NetworkModule_ProvideConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  // A null ConnectivityManager from the module is turned into Dagger's not-null exception here, so
  // consumers on this path never receive null.
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConnectivityManager(context));
  }
}
