/*
 * Fills ChrysalisVideoWallActivity's injected fields for Dagger. injectMembers resolves both
 * providers, fragment factory first, and writes each value through a static helper. Those helpers
 * assign the fields directly, so the fields must stay reachable from this package.
 */
package uk.co.quarator.chrysalis.videowall.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@DaggerGenerated
@QualifierMetadata
public final class ChrysalisVideoWallActivity_MembersInjector implements MembersInjector<ChrysalisVideoWallActivity> {
  /**
   * Read once on each injectMembers call. Nothing is resolved when the injector is created.
   */
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public ChrysalisVideoWallActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Only stores the providers and returns the injector through its interface type.
   */
  public static MembersInjector<ChrysalisVideoWallActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider) {
    return new ChrysalisVideoWallActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(ChrysalisVideoWallActivity instance) {
    // A provider that throws leaves that field and the ones after it unset.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Static, so a component holding a resolved value can set this field without building an
   * injector.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity.fragmentFactory")
  public static void injectFragmentFactory(ChrysalisVideoWallActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Assigns without a null check, like the helper above.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity.appInfo")
  public static void injectAppInfo(ChrysalisVideoWallActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
