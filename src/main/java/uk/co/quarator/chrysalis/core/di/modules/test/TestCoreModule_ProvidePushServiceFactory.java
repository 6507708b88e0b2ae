/*
 * Supplies a PushService by resolving four dependencies from their providers: a Context, a channel
 * provider, a credentials provider and a configuration store. It passes them to
 * TestCoreModule.INSTANCE.providePushService. The constructor and create() only store the
 * providers, and nothing is resolved until get() runs. The Singleton scope metadata is only
 * recorded on the class, which keeps no built service, so each get() builds a new one.
 */
package uk.co.quarator.chrysalis.core.di.modules.test;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.push_notifications.PushProvider;
import uk.co.quarator.analytics.push_notifications.PushService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class TestCoreModule_ProvidePushServiceFactory implements Factory<PushService> {
  public final Provider<Context> contextProvider;

  public final Provider<PushService.ChannelProvider> channelProvider;

  // The credentials provider type is nested in PushProvider, while the channel provider and the
  // configuration store types are nested in PushService.
  public final Provider<PushProvider.CredentialsProvider> credentialsProvider;

  public final Provider<PushService.ConfigurationStore> configurationStoreProvider;

  public TestCoreModule_ProvidePushServiceFactory(Provider<Context> contextProvider,
      Provider<PushService.ChannelProvider> channelProvider,
      Provider<PushProvider.CredentialsProvider> credentialsProvider,
      Provider<PushService.ConfigurationStore> configurationStoreProvider) {
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
    this.credentialsProvider = credentialsProvider;
    this.configurationStoreProvider = configurationStoreProvider;
  }

  @Override
  public PushService get() {
    // Each call resolves all four providers in parameter order and hands the values over by
    // position. The order here must stay matched to the providePushService signature.
    return providePushService(contextProvider.get(), channelProvider.get(), credentialsProvider.get(), configurationStoreProvider.get());
  }

  public static TestCoreModule_ProvidePushServiceFactory create(
      Provider<Context> contextProvider, Provider<PushService.ChannelProvider> channelProvider,
      Provider<PushProvider.CredentialsProvider> credentialsProvider,
      Provider<PushService.ConfigurationStore> configurationStoreProvider) {
    return new TestCoreModule_ProvidePushServiceFactory(contextProvider, channelProvider, credentialsProvider, configurationStoreProvider);
  }

  public static PushService providePushService(Context context,
      PushService.ChannelProvider channelProvider,
      PushProvider.CredentialsProvider credentialsProvider,
      PushService.ConfigurationStore configurationStore) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(TestCoreModule.INSTANCE.providePushService(context, channelProvider, credentialsProvider, configurationStore));
  }
}
