/*
 * Fills three fields of a DiscoveryActivity that has already been constructed: a fragment factory,
 * app info and a sign-in provider. A caller builds the injector through create or the constructor,
 * with one Provider per field. It then calls injectMembers on each activity instance, which pulls
 * a value from every provider and hands it to the matching static setter. The setters assign the
 * fields directly, so those fields must be visible from this package, and each setter can also be
 * called alone to set one field.
 */
package uk.co.quarator.chrysalis.discovery.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@QualifierMetadata
@DaggerGenerated
public final class DiscoveryActivity_MembersInjector implements MembersInjector<DiscoveryActivity> {
  /**
   * Held only as a source of values: get() is called on it at each injectMembers call, so whether
   * activities share one instance depends on how the binding behind it is scoped.
   */
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<SignInProvider> signInProvider;

  public DiscoveryActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider, Provider<SignInProvider> signInProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
    this.signInProvider = signInProvider;
  }

  public static MembersInjector<DiscoveryActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider,
      Provider<SignInProvider> signInProvider) {
    return new DiscoveryActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider, signInProvider);
  }

  @Override
  public void injectMembers(DiscoveryActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectSignInProvider(instance, signInProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.fragmentFactory")
  public static void injectFragmentFactory(DiscoveryActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.appInfo")
  public static void injectAppInfo(DiscoveryActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.signInProvider")
  public static void injectSignInProvider(DiscoveryActivity instance,
      SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }
}
