/*
 * Supplies the rubik CurrentTime binding, kept apart from the appcore renderer CurrentTime by its
 * type alone. Every get() goes back to CoreModule, and a null result raises Dagger's not-null
 * exception.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidesCurrentTimeFactory implements Factory<CurrentTime> {
  @Override
  public CurrentTime get() {
    return providesCurrentTime();
  }

  public static CoreModule_ProvidesCurrentTimeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentTime providesCurrentTime() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesCurrentTime());
  }

  // One stateless instance, created when create() first touches this holder.
  private static final class InstanceHolder {
    private static final CoreModule_ProvidesCurrentTimeFactory INSTANCE = new CoreModule_ProvidesCurrentTimeFactory();
  }
}
