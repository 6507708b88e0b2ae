/*
 * Builds TextListCellPlugin, which takes no dependencies. create() always returns the one factory
 * kept in InstanceHolder, but get() still constructs a new plugin on every call.
 */
package uk.co.quarator.chrysalis.contentlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextListCellPlugin_Factory implements Factory<TextListCellPlugin> {
  @Override
  public TextListCellPlugin get() {
    return newInstance();
  }

  public static TextListCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextListCellPlugin newInstance() {
    return new TextListCellPlugin();
  }

  // The JVM initialises INSTANCE only when create() first touches this holder, so the shared
  // factory is made lazily and only once.
  private static final class InstanceHolder {
    private static final TextListCellPlugin_Factory INSTANCE = new TextListCellPlugin_Factory();
  }
}
