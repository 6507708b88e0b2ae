/*
 * Dagger factory for NetworkUtilsM: get() takes a ConnectivityManager from its provider and wraps
 * it in a new NetworkUtilsM, keeping no instance between calls.
 */
package uk.co.quarator.chrysalis.core.network.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.net.ConnectivityManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkUtilsM_Factory implements Factory<NetworkUtilsM> {
  // Resolved only in get(), so the ConnectivityManager is looked up when a NetworkUtilsM is
  // requested.
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkUtilsM_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtilsM get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkUtilsM_Factory create(Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkUtilsM_Factory(connectivityManagerProvider);
  }

  // Builds a NetworkUtilsM from a ConnectivityManager the caller already has.
  public static NetworkUtilsM newInstance(ConnectivityManager connectivityManager) {
    return new NetworkUtilsM(connectivityManager);
  }
}
