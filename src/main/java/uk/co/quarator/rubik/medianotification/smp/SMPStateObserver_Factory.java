/*
 * Creates SMPStateObserver objects for Dagger from a provider of the notification service
 * controller and one of the image transformer. Construction and create() only store the providers.
 * Each get() pulls one value from each provider and passes both to newInstance, which calls the
 * SMPStateObserver constructor, so every get() returns a new observer.
 */
package uk.co.quarator.rubik.medianotification.smp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SMPStateObserver_Factory implements Factory<SMPStateObserver> {
  public final Provider<MediaNotificationServiceController> controllerProvider;

  public final Provider<ImageTransformer> transformerProvider;

  public SMPStateObserver_Factory(Provider<MediaNotificationServiceController> controllerProvider,
      Provider<ImageTransformer> transformerProvider) {
    this.controllerProvider = controllerProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SMPStateObserver get() {
    // Controller first, transformer second, matching the constructor's parameter order.
    return newInstance(controllerProvider.get(), transformerProvider.get());
  }

  public static SMPStateObserver_Factory create(
      Provider<MediaNotificationServiceController> controllerProvider,
      Provider<ImageTransformer> transformerProvider) {
    return new SMPStateObserver_Factory(controllerProvider, transformerProvider);
  }

  /**
   * Usable without providers when both values are already at hand.
   */
  public static SMPStateObserver newInstance(MediaNotificationServiceController controller,
      ImageTransformer transformer) {
    return new SMPStateObserver(controller, transformer);
  }
}
