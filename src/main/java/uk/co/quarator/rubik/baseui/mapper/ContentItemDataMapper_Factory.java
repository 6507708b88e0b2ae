/*
 * A Factory that builds a ContentItemDataMapper from a provider of ContentCellPlugins. get
 * resolves the provider on every call and passes the result to newInstance, so each call yields a
 * new mapper. The static create and newInstance let callers build the factory or the mapper
 * without an existing instance.
 */
package uk.co.quarator.rubik.baseui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

/**
 * The scope metadata is empty, and nothing here caches the mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentItemDataMapper_Factory implements Factory<ContentItemDataMapper> {
  // Held as a provider and resolved only when get is called.
  private final Provider<ContentCellPlugins> cellPluginsProvider;

  public ContentItemDataMapper_Factory(Provider<ContentCellPlugins> cellPluginsProvider) {
    this.cellPluginsProvider = cellPluginsProvider;
  }

  @Override
  public ContentItemDataMapper get() {
    return newInstance(cellPluginsProvider.get());
  }

  public static ContentItemDataMapper_Factory create(Provider<ContentCellPlugins> cellPluginsProvider) {
    return new ContentItemDataMapper_Factory(cellPluginsProvider);
  }

  // Builds the mapper directly from an already resolved set of plugins.
  public static ContentItemDataMapper newInstance(ContentCellPlugins cellPlugins) {
    return new ContentItemDataMapper(cellPlugins);
  }
}
