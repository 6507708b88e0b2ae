/*
 * Builds GalleryFragment for the injection graph from a view-model factory provider and a content
 * mapper provider, resolving both again on each get().
 */
package uk.co.quarator.chrysalis.gallery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;

/**
 * The constructor it calls is internal on the Kotlin side, and the warnings about reaching it from
 * Java are suppressed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public final class GalleryFragment_Factory implements Factory<GalleryFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentItemDataMapper> contentItemDataMapperProvider;

  public GalleryFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentItemDataMapper> contentItemDataMapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentItemDataMapperProvider = contentItemDataMapperProvider;
  }

  @Override
  public GalleryFragment get() {
    // The view-model factory is resolved first and the mapper second, matching the constructor's
    // parameter order.
    return newInstance(viewModelFactoryProvider.get(), contentItemDataMapperProvider.get());
  }

  public static GalleryFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentItemDataMapper> contentItemDataMapperProvider) {
    return new GalleryFragment_Factory(viewModelFactoryProvider, contentItemDataMapperProvider);
  }

  // Builds the fragment from resolved values, without any provider.
  public static GalleryFragment newInstance(ViewModelFactory viewModelFactory,
      ContentItemDataMapper contentItemDataMapper) {
    return new GalleryFragment(viewModelFactory, contentItemDataMapper);
  }
}
