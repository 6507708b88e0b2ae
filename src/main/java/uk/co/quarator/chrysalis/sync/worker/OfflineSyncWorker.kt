/*
 * Runs the offline data sync as a WorkManager coroutine job: doWork moves to the IO dispatcher and
 * returns the Result that the sync use case gives, so success, retry or failure is decided by that
 * use case.
 */
package uk.co.quarator.chrysalis.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import uk.co.quarator.chrysalis.sync.usecase.OfflineSyncUseCase

class OfflineSyncWorker(context: Context, params: WorkerParameters, private val syncUseCase: OfflineSyncUseCase)
  : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        syncUseCase.syncOfflineData()
    }
}
