/*
 * Exposes MyNewsModule's CombineDataSourceService to the graph. The binding needs no inputs, so a
 * single factory object, held by InstanceHolder, serves every caller. The binding is unscoped, so
 * each get() calls the module method again.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsModule_ProvideCombineDataSourceServiceFactory implements Factory<CombineDataSourceService> {
  @Override
  public CombineDataSourceService get() {
    return provideCombineDataSourceService();
  }

  /**
   * The holder class is initialised on first use, and the JVM guarantees that only one INSTANCE is
   * created.
   */
  public static MyNewsModule_ProvideCombineDataSourceServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CombineDataSourceService provideCombineDataSourceService() {
    // Throws if the module returns null, so a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideCombineDataSourceService());
  }

  public static final class InstanceHolder {
    public static final MyNewsModule_ProvideCombineDataSourceServiceFactory INSTANCE = new MyNewsModule_ProvideCombineDataSourceServiceFactory();
  }
}
