/*
 * A Factory that builds ArticleMenuPlugins from a provider of the menu plugin map. get resolves
 * the map on each call and passes it to newInstance. create and newInstance let callers build the
 * factory or the object directly.
 */
package uk.co.quarator.rubik.baseui.plugin.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.MenuPlugin;

/**
 * The Reusable scope is recorded here only as metadata; this factory still builds a new
 * ArticleMenuPlugins on every get.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ArticleMenuPlugins_Factory implements Factory<ArticleMenuPlugins> {
  /**
   * The map is keyed by plugin class and holds a Provider for each plugin rather than the plugin
   * itself.
   */
  public final Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> pluginsProvider;

  public ArticleMenuPlugins_Factory(
      Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public ArticleMenuPlugins get() {
    return newInstance(pluginsProvider.get());
  }

  public static ArticleMenuPlugins_Factory create(
      Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> pluginsProvider) {
    return new ArticleMenuPlugins_Factory(pluginsProvider);
  }

  public static ArticleMenuPlugins newInstance(
      Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>> plugins) {
    return new ArticleMenuPlugins(plugins);
  }
}
