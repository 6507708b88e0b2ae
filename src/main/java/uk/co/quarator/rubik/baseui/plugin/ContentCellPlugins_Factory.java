/*
 * Dagger factory that builds ContentCellPlugins from a map keyed by Content subclass whose values
 * are CellPlugin providers. get reads the map from the stored provider and passes it to
 * newInstance; create and newInstance let generated component code build the factory or the object
 * directly.
 */
package uk.co.quarator.rubik.baseui.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ContentCellPlugins_Factory implements Factory<ContentCellPlugins> {
  public final Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginsProvider;

  public ContentCellPlugins_Factory(
      Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginsProvider) {
    this.cellPluginsProvider = cellPluginsProvider;
  }

  @Override
  public ContentCellPlugins get() {
    // Fetches the map from the provider on every call and builds a new ContentCellPlugins; this
    // class caches nothing itself.
    return newInstance(cellPluginsProvider.get());
  }

  public static ContentCellPlugins_Factory create(
      Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginsProvider) {
    return new ContentCellPlugins_Factory(cellPluginsProvider);
  }

  public static ContentCellPlugins newInstance(
      Map<Class<? extends Content>, Provider<CellPlugin>> cellPlugins) {
    return new ContentCellPlugins(cellPlugins);
  }
}
