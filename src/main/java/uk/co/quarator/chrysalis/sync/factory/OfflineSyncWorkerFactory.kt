/*
 * Lets WorkManager build OfflineSyncWorker with constructor dependencies. createWorker compares
 * the requested class name and, on a match, wraps the shared fetch use case and URL supplier in a
 * new OfflineSyncUseCase for each worker it creates.
 */
package uk.co.quarator.chrysalis.sync.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.sync.usecase.OfflineSyncUseCase
import uk.co.quarator.chrysalis.sync.worker.OfflineSyncWorker

/**
 * Builds the offline sync worker with its use case; any other worker class is left to the other
 * factories (null).
 */
class OfflineSyncWorkerFactory(
    private val fetchRubikContentUseCase: FetchRubikContentUseCase,
    private val feedUrlEndpoints: () -> List<String>,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == OfflineSyncWorker::class.java.name) {
            // feedUrlEndpoints goes in as a function, not a list, so the endpoints are not read
            // here when the worker is created.
            OfflineSyncWorker(appContext, workerParameters, OfflineSyncUseCase(fetchRubikContentUseCase, feedUrlEndpoints))
        } else {
            null
        }
}
