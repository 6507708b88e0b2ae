/*
 * Fills the two injectable fields of a LicencesActivity, `fragmentFactory` and `appInfo`.
 * `injectMembers` resolves both stored providers at call time, fragment factory first, and passes
 * the values to the static setters. The settings component calls those same setters directly with
 * values it obtained itself.
 */
package uk.co.quarator.chrysalis.settings.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicencesActivity_MembersInjector implements MembersInjector<LicencesActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public LicencesActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<LicencesActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider) {
    return new LicencesActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  // Calls `get()` on each provider every time it runs and stores the result without a null check,
  // so a null from a provider ends up in the field.
  @Override
  public void injectMembers(LicencesActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.settings.ui.LicencesActivity.fragmentFactory")
  public static void injectFragmentFactory(LicencesActivity instance,
      AppFragmentFactory fragmentFactory) {
    // A direct field write, which only compiles while `fragmentFactory` in LicencesActivity stays
    // visible to this package.
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.settings.ui.LicencesActivity.appInfo")
  public static void injectAppInfo(LicencesActivity instance, AppInfo appInfo) {
    // Like the setter above, this requires `appInfo` to be non-private and overwrites any earlier
    // value.
    instance.appInfo = appInfo;
  }
}
