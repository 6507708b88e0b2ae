/*
 * Fills VerticalVideoActivity's two injected fields for Dagger. injectMembers takes one value from
 * each provider and assigns them through the static helpers, fragment factory first and app info
 * second. The helpers write the fields directly, so those fields must stay reachable from this
 * package.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@DaggerGenerated
@QualifierMetadata
public final class VerticalVideoActivity_MembersInjector implements MembersInjector<VerticalVideoActivity> {
  /**
   * Queried once for each injectMembers call, not when the injector is built.
   */
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public VerticalVideoActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Returns the MembersInjector interface. The providers are stored but not queried.
   */
  public static MembersInjector<VerticalVideoActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider) {
    return new VerticalVideoActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(VerticalVideoActivity instance) {
    // If a provider throws, the field is left unset, and the activity fails when it later reads
    // it.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Static, so a component can set this one field with a value it already holds without creating
   * an injector.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity.fragmentFactory")
  public static void injectFragmentFactory(VerticalVideoActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Like injectFragmentFactory, it assigns the field with no null check.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity.appInfo")
  public static void injectAppInfo(VerticalVideoActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
