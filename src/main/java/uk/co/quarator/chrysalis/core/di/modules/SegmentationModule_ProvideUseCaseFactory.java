/*
 * Supplies the SegmentationUseCase binding by taking a SegmentationUseCaseImpl from its provider
 * and passing it through SegmentationModule's provideUseCase, which returns that same object under
 * the interface type. The binding is unscoped, so each get() fetches the implementation again.
 * Whether that yields a shared or a new object depends on the implementation's own binding.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase;
import uk.co.quarator.chrysalis.core.segmentation.data.SegmentationUseCaseImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SegmentationModule_ProvideUseCaseFactory implements Factory<SegmentationUseCase> {
  private final Provider<SegmentationUseCaseImpl> segmentationUseCaseImplProvider;

  public SegmentationModule_ProvideUseCaseFactory(Provider<SegmentationUseCaseImpl> segmentationUseCaseImplProvider) {
    this.segmentationUseCaseImplProvider = segmentationUseCaseImplProvider;
  }

  @Override
  public SegmentationUseCase get() {
    return provideUseCase(segmentationUseCaseImplProvider.get());
  }

  public static SegmentationModule_ProvideUseCaseFactory create(
      Provider<SegmentationUseCaseImpl> segmentationUseCaseImplProvider) {
    return new SegmentationModule_ProvideUseCaseFactory(segmentationUseCaseImplProvider);
  }

  // A null from the module throws Dagger's not-null exception.
  public static SegmentationUseCase provideUseCase(SegmentationUseCaseImpl segmentationUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(SegmentationModule.INSTANCE.provideUseCase(segmentationUseCaseImpl));
  }
}
