/*
 * Supplies ShareMenuPlugin objects for dependency injection: get() pulls a launcher from the held
 * provider and passes it to newInstance, which calls the constructor. The Reusable scope is only
 * recorded as metadata; nothing here caches, so each get() builds a new plugin.
 */
package uk.co.quarator.rubik.baseui.plugin.menu.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class ShareMenuPlugin_Factory implements Factory<ShareMenuPlugin> {
  public final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  public ShareMenuPlugin_Factory(Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ShareMenuPlugin get() {
    return newInstance(launcherProvider.get());
  }

  public static ShareMenuPlugin_Factory create(
      Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    return new ShareMenuPlugin_Factory(launcherProvider);
  }

  /**
   * Builds a plugin straight from a launcher already in hand, skipping the provider.
   */
  public static ShareMenuPlugin newInstance(ScreenLauncherContract.Launcher launcher) {
    return new ShareMenuPlugin(launcher);
  }
}
