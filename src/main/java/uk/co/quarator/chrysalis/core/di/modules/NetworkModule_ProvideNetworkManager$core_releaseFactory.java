/*
 * Exposes a NetworkUtils binding backed by a NetworkUtilsM. get() resolves the NetworkUtilsM
 * provider and passes it to NetworkModule.INSTANCE.provideNetworkManager$core_release through the
 * static helper, whose null check guards the result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsM;

/**
 * The method name, with its $core_release suffix, is called on NetworkModule.INSTANCE exactly as
 * written. Renaming either side breaks the call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkManager$core_releaseFactory implements Factory<NetworkUtils> {
  public final Provider<NetworkUtilsM> networkUtilsMProvider;

  public NetworkModule_ProvideNetworkManager$core_releaseFactory(
      Provider<NetworkUtilsM> networkUtilsMProvider) {
    this.networkUtilsMProvider = networkUtilsMProvider;
  }

  @Override
  public NetworkUtils get() {
    // Nothing is cached, so each get() asks for a NetworkUtilsM and the module maps it to
    // NetworkUtils again.
    return provideNetworkManager$core_release(networkUtilsMProvider.get());
  }

  public static NetworkModule_ProvideNetworkManager$core_releaseFactory create(
      Provider<NetworkUtilsM> networkUtilsMProvider) {
    return new NetworkModule_ProvideNetworkManager$core_releaseFactory(networkUtilsMProvider);
  }

  public static NetworkUtils provideNetworkManager$core_release(
      NetworkUtilsM networkUtilsM) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkManager$core_release(networkUtilsM));
  }
}
