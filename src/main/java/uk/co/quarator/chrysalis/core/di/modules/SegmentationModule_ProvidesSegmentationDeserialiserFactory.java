/*
 * Supplies the SegmentResponse deserialiser from SegmentationModule. The module's function
 * evaluates an object expression on each call, so every get() returns a new deserialiser instance.
 * All of them decode with the module's single Json, which is set to skip unknown keys.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SegmentationModule_ProvidesSegmentationDeserialiserFactory implements Factory<Repository.Deserialiser<SegmentResponse>> {
  @Override
  public Repository.Deserialiser<SegmentResponse> get() {
    return providesSegmentationDeserialiser();
  }

  public static SegmentationModule_ProvidesSegmentationDeserialiserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<SegmentResponse> providesSegmentationDeserialiser() {
    return Preconditions.checkNotNullFromProvides(SegmentationModule.INSTANCE.providesSegmentationDeserialiser());
  }

  // Class initialisation creates this stateless factory once, on the first create() call.
  private static final class InstanceHolder {
    private static final SegmentationModule_ProvidesSegmentationDeserialiserFactory INSTANCE = new SegmentationModule_ProvidesSegmentationDeserialiserFactory();
  }
}
