/*
 * Supplies the UserAgent from AppInfo. get() resolves AppInfo and passes it to
 * NetworkModule.INSTANCE.provideUserAgent through the static helper, which turns a null result
 * into a NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.httpclient.useragent.UserAgent;

/**
 * No scope or qualifier is recorded, so each get() calls the module again with whatever AppInfo
 * the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUserAgentFactory implements Factory<UserAgent> {
  public final Provider<AppInfo> appInfoProvider;

  public NetworkModule_ProvideUserAgentFactory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public UserAgent get() {
    return provideUserAgent(appInfoProvider.get());
  }

  public static NetworkModule_ProvideUserAgentFactory create(Provider<AppInfo> appInfoProvider) {
    return new NetworkModule_ProvideUserAgentFactory(appInfoProvider);
  }

  public static UserAgent provideUserAgent(AppInfo appInfo) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserAgent(appInfo));
  }
}
