/*
 * Supplies the CurrentTime type from the appcore renderer timestamp package. It is a different
 * type from the rubik CurrentTime that CoreModule also provides, so the two bindings never clash
 * even though neither has a qualifier. Each get() calls the module anew and fails with Dagger's
 * not-null error on null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidesAppCoreCurrentTimeFactory implements Factory<CurrentTime> {
  @Override
  public CurrentTime get() {
    return providesAppCoreCurrentTime();
  }

  public static CoreModule_ProvidesAppCoreCurrentTimeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentTime providesAppCoreCurrentTime() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesAppCoreCurrentTime());
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvidesAppCoreCurrentTimeFactory INSTANCE = new CoreModule_ProvidesAppCoreCurrentTimeFactory();
  }
}
