/*
 * Enqueues a one-time OfflineSyncWorker run under a single unique work name. The given policy
 * decides what happens when work under that name already exists. The run waits for a connected
 * network, and retries back off exponentially starting at 10 minutes.
 */
package uk.co.quarator.chrysalis.sync

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import uk.co.quarator.chrysalis.sync.worker.OfflineSyncWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfflineSyncJobScheduler @Inject constructor(
    private val workManager: WorkManager,
) {

    /**
     * With the default REPLACE, any existing work under the same name is cancelled and replaced by
     * this request.
     */
    fun schedule(existingPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(OfflineSyncWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
            .build()
        workManager.enqueueUniqueWork(OFFLINE_SYNC_NAME, existingPolicy, request)
    }

    companion object {
        private const val OFFLINE_SYNC_NAME = "offline_sync"
    }
}
