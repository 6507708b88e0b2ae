/*
 * Exposes MyNewsModule's TopicsCarouselDataLoadingStateService. No dependencies are needed, so
 * create() hands out the single InstanceHolder factory. No scope is declared, so whether callers
 * share one service depends on what the module method returns.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselDataLoadingStateService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory implements Factory<TopicsCarouselDataLoadingStateService> {
  @Override
  public TopicsCarouselDataLoadingStateService get() {
    // Delegates to the static method so injected and direct callers take the same path.
    return provideTopicsCarouselDataLoadingStateService();
  }

  public static MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicsCarouselDataLoadingStateService provideTopicsCarouselDataLoadingStateService() {
    // A null from the module fails at once with an exception.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideTopicsCarouselDataLoadingStateService());
  }

  public static final class InstanceHolder {
    public static final MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory INSTANCE = new MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory();
  }
}
