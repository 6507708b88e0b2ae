/*
 * Dagger factory for the PushService, which CoreModule assembles from a Context plus three
 * collaborators: a channel provider, a credentials provider and a configuration store. get
 * resolves the four providers in constructor order and passes the values to the static provide
 * method. The binding carries Singleton metadata, yet the factory holds only providers and calls
 * the module on every get.
 */
package uk.co.quarator.chrysalis.core.di.modules;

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
public final class CoreModule_ProvidePushServiceFactory implements Factory<PushService> {
  public final Provider<Context> contextProvider;

  /**
   * Holds a Provider of the ChannelProvider, so get unwraps one level to obtain the
   * ChannelProvider itself.
   */
  public final Provider<PushService.ChannelProvider> channelProvider;

  /**
   * Supplies PushProvider.CredentialsProvider, which is nested in PushProvider rather than in
   * PushService like the other two collaborators.
   */
  public final Provider<PushProvider.CredentialsProvider> credentialsProvider;

  public final Provider<PushService.ConfigurationStore> configurationStoreProvider;

  public CoreModule_ProvidePushServiceFactory(Provider<Context> contextProvider,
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
    return providePushService(contextProvider.get(), channelProvider.get(), credentialsProvider.get(), configurationStoreProvider.get());
  }

  public static CoreModule_ProvidePushServiceFactory create(Provider<Context> contextProvider,
      Provider<PushService.ChannelProvider> channelProvider,
      Provider<PushProvider.CredentialsProvider> credentialsProvider,
      Provider<PushService.ConfigurationStore> configurationStoreProvider) {
    return new CoreModule_ProvidePushServiceFactory(contextProvider, channelProvider, credentialsProvider, configurationStoreProvider);
  }

  public static PushService providePushService(Context context,
      PushService.ChannelProvider channelProvider, PushProvider.CredentialsProvider credentialsProvider,
      PushService.ConfigurationStore configurationStore) {
    // The module method receives the four values as given; a null result throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providePushService(context, channelProvider, credentialsProvider, configurationStore));
  }
}
