/*
 * Fills DeepLinkActivity's fragmentFactory field. injectMembers takes one value from the provider
 * each time it runs and hands it to injectFragmentFactory, which assigns the field directly.
 */
package uk.co.quarator.deeplink.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public DeepLinkActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new DeepLinkActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The provider is queried on every injection, not once at construction.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.deeplink.ui.DeepLinkActivity.fragmentFactory")
  public static void injectFragmentFactory(DeepLinkActivity instance, AppFragmentFactory fragmentFactory) {
    // This must run before anything reads the lateinit field; reading it earlier throws
    // UninitializedPropertyAccessException.
    instance.fragmentFactory = fragmentFactory;
  }
}
