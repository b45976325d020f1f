/*
 * Runs one sync pass as background work and schedules that work to repeat. doWork calls
 * SyncManager.sync and returns success when the result reports success; otherwise it asks
 * WorkManager to retry. schedule enqueues an hourly request under a fixed unique name.
 */
package mu.ceb.rodrigues.field.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import sync.SyncManager

class SyncWorker(
    appContext: Context,
    params: WorkerParameters
) :
    CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Resolved from Koin on first access only, then held for the life of this worker instance.
     */
    val syncUseCase: SyncManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED)
    {
        get<SyncManager>()
    }

    override suspend fun doWork(): Result {
        val result = syncUseCase.sync()
        if (result.success)
            return Result.success()
        else
            return Result.retry()
    }

    companion object {
        const val PERIODIC_WORK_NAME = "field_sync"

        /**
         * Built once and reused for every request; the work waits until a connected network is
         * available.
         */
        private val networkConstraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /** Background sync: one unique periodic work that runs while a network is available. */
        fun schedule(context: Context) {
            val request = PeriodicWorkRequestBuilder<SyncWorker>(1, TimeUnit.HOURS)
                .setConstraints(networkConstraint)
                .build()
            // KEEP leaves any already enqueued work with this name untouched, so repeated calls do
            // not reset its schedule.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(PERIODIC_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
