/*
 * Dagger factory for the companion's launcher provider. get() and the static
 * provideScreenLauncher() both call MenuPluginModule.Companion.provideScreenLauncher(), so each
 * call yields a new ScreenLauncher. create() always hands out the one stateless factory instance.
 */
package uk.co.quarator.chrysalis.article.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuPluginModule_Companion_ProvideScreenLauncherFactory implements Factory<ScreenLauncherContract.Launcher> {
  @Override
  public ScreenLauncherContract.Launcher get() {
    return provideScreenLauncher();
  }

  public static MenuPluginModule_Companion_ProvideScreenLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenLauncherContract.Launcher provideScreenLauncher() {
    // Throws NullPointerException if the provider returns null, so a null launcher never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(MenuPluginModule.Companion.provideScreenLauncher());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built on the first create()
   * call and only once.
   */
  public static final class InstanceHolder {
    public static final MenuPluginModule_Companion_ProvideScreenLauncherFactory INSTANCE = new MenuPluginModule_Companion_ProvideScreenLauncherFactory();
  }
}
