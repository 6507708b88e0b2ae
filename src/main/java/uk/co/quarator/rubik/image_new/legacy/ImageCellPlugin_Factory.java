/*
 * Supplies ImageCellPlugin instances to Dagger. create always returns one shared factory, while
 * get and newInstance build a fresh plugin with no dependencies on each call.
 */
package uk.co.quarator.rubik.image_new.legacy;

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
public final class ImageCellPlugin_Factory implements Factory<ImageCellPlugin> {
  public ImageCellPlugin_Factory() {
  }

  @Override
  public ImageCellPlugin get() {
    // Nothing is cached, so every get returns a new plugin.
    return newInstance();
  }

  public static ImageCellPlugin_Factory create() {
    // The holder class initialises on first access, so the shared factory is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static ImageCellPlugin newInstance() {
    return new ImageCellPlugin();
  }

  private static final class InstanceHolder {
    private static final ImageCellPlugin_Factory INSTANCE = new ImageCellPlugin_Factory();
  }
}
