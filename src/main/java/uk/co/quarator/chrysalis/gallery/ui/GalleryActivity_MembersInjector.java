/*
 * Writes the fragmentFactory and appInfo fields of a GalleryActivity. injectMembers takes one
 * value from each stored provider per call and passes it to the static setters. The gallery
 * component calls those setters directly with its own values, so the stored providers are used
 * only when an instance of this class is created through create.
 */
package uk.co.quarator.chrysalis.gallery.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;

@DaggerGenerated
@QualifierMetadata
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public GalleryActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider) {
    return new GalleryActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // Both providers are queried on every call, fragment factory first and then app info; nothing
    // is cached between activities here.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.gallery.ui.GalleryActivity.fragmentFactory")
  public static void injectFragmentFactory(GalleryActivity instance,
      AppFragmentFactory fragmentFactory) {
    // Assigns the field directly, so the field must stay visible to this package; making it
    // private would stop this from compiling.
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.gallery.ui.GalleryActivity.appInfo")
  public static void injectAppInfo(GalleryActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
