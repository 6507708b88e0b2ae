/*
 * Dagger factory for OfflineSyncJobScheduler. create stores a WorkManager provider. get() takes a
 * WorkManager from it and passes it to newInstance, which is the bare constructor call.
 */
package uk.co.quarator.chrysalis.sync;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() keeps nothing and builds a new scheduler on
 * every call, so single-instance sharing does not come from this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class OfflineSyncJobScheduler_Factory implements Factory<OfflineSyncJobScheduler> {
  public final Provider<WorkManager> workManagerProvider;

  public OfflineSyncJobScheduler_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public OfflineSyncJobScheduler get() {
    return newInstance(workManagerProvider.get());
  }

  public static OfflineSyncJobScheduler_Factory create(Provider<WorkManager> workManagerProvider) {
    return new OfflineSyncJobScheduler_Factory(workManagerProvider);
  }

  public static OfflineSyncJobScheduler newInstance(WorkManager workManager) {
    return new OfflineSyncJobScheduler(workManager);
  }
}
