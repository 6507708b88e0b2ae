/*
 * Fills the fragmentFactory and appInfo fields of an IndexActivity instance that already exists.
 * injectMembers takes one value from each provider and writes the fields in a fixed order,
 * fragment factory first. The static inject methods let other code set a single field from a value
 * it already holds, without going through a provider.
 */
package uk.co.quarator.chrysalis.index.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@DaggerGenerated
@QualifierMetadata
public final class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public IndexActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<IndexActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider) {
    return new IndexActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    // Both providers are asked again on every call, so whether the activity receives shared or new
    // objects depends on how those providers are bound.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.index.ui.IndexActivity.fragmentFactory")
  public static void injectFragmentFactory(IndexActivity instance,
      AppFragmentFactory fragmentFactory) {
    // The field is assigned directly, so it must stay visible to this package and cannot be
    // private.
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.index.ui.IndexActivity.appInfo")
  public static void injectAppInfo(IndexActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
