package mu.ceb.rodrigues.field.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Result
import androidx.work.WorkerParameters
import sync.SyncManager

class SyncWorker(
    appContext: Context,
    params: WorkerParameters
) :
    CoroutineWorker(appContext, params) {

    val syncUseCase: SyncManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED)
    {
        SyncManager()
    }

    override suspend fun doWork(): Result {
        val result = syncUseCase.sync()
        // A rejected sync asks WorkManager to run the work again later. An exception from sync()
        // is not caught here.
        if (result.accepted)
            return Result.success()
        else
            return Result.retry()
    }
}
