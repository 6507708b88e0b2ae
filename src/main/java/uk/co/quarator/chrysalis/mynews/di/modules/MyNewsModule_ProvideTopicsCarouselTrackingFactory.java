/*
 * Exposes MyNewsModule's TopicsCarouselTracking. The binding has no inputs, so one factory object
 * is shared through InstanceHolder. The binding is unscoped, so get() calls the module every time.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselTracking;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsModule_ProvideTopicsCarouselTrackingFactory implements Factory<TopicsCarouselTracking> {
  @Override
  public TopicsCarouselTracking get() {
    return provideTopicsCarouselTracking();
  }

  public static MyNewsModule_ProvideTopicsCarouselTrackingFactory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static TopicsCarouselTracking provideTopicsCarouselTracking() {
    // Ensures the module never injects a null tracker.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideTopicsCarouselTracking());
  }

  public static final class InstanceHolder {
    public static final MyNewsModule_ProvideTopicsCarouselTrackingFactory INSTANCE = new MyNewsModule_ProvideTopicsCarouselTrackingFactory();
  }
}
