/*
 * Supplies the WorkManager for a Context. get() resolves the Context and hands it to
 * CoreModule.INSTANCE.provideWorkManager through the static helper, which throws on a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded, but this class stores nothing, so each get() invokes
 * provideWorkManager anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static CoreModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideWorkManager(context));
  }
}
