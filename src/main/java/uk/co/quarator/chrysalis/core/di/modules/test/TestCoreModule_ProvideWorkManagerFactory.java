/*
 * Supplies WorkManager by passing the Context from its provider to
 * TestCoreModule.INSTANCE.provideWorkManager and refusing a null result. The Singleton scope
 * metadata is only recorded, and the class holds no instance, so repeated get() calls each go back
 * to the module.
 */
package uk.co.quarator.chrysalis.core.di.modules.test;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class TestCoreModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  public final Provider<Context> contextProvider;

  public TestCoreModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static TestCoreModule_ProvideWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new TestCoreModule_ProvideWorkManagerFactory(contextProvider);
  }

  // Lets callers that already have a Context skip the provider. A null from the module ends in a
  // NullPointerException.
  public static WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(TestCoreModule.INSTANCE.provideWorkManager(context));
  }
}
