/*
 * Fills the fragmentFactory and appInfo fields of an EditMyNewsActivity that already exists.
 * create captures one provider per field, and injectMembers reads both providers and assigns the
 * results through the two static inject methods. The class constructs nothing, so the activity
 * must be created first and then passed in.
 */
package uk.co.quarator.chrysalis.mynews.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@QualifierMetadata
@DaggerGenerated
public final class EditMyNewsActivity_MembersInjector implements MembersInjector<EditMyNewsActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public EditMyNewsActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<EditMyNewsActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider) {
    return new EditMyNewsActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(EditMyNewsActivity instance) {
    // The fragment factory is assigned before appInfo. Both providers are read again on each call,
    // so injecting the same activity twice can replace the values set the first time.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.mynews.ui.EditMyNewsActivity.fragmentFactory")
  public static void injectFragmentFactory(EditMyNewsActivity instance,
      AppFragmentFactory fragmentFactory) {
    // This assignment from inside the package needs the activity field to be non-private. The
    // InjectedFieldSignature annotation above names exactly which field is written.
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.mynews.ui.EditMyNewsActivity.appInfo")
  public static void injectAppInfo(EditMyNewsActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
