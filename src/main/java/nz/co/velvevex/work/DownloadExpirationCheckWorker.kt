/*
 * Runs the repository's expired-download check as a WorkManager job. A normal return reports
 * success. Any thrown error is logged and reported as retry, so WorkManager schedules the check
 * again under its backoff policy.
 */
package nz.co.velvevex.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.extensions.AppLogger
import app.di2.DownloadRepository

@HiltWorker
class DownloadExpirationCheckWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val downloadRepository: DownloadRepository
) : BaseWorker(context, params) {
    private val logTag: String? = DownloadExpirationCheckWorker::class.simpleName

    override suspend fun doWork(): Result {
        AppLogger.INSTANCE.info(logTag, "DoWork $workName from ${DownloadExpirationCheckWorker::class.simpleName}")
        return try {
            downloadRepository.checkExpiredDownloads()
            Result.success()
        } catch (t: Throwable) {
            AppLogger.INSTANCE.error(logTag, t.stackTraceToString())
            // Unlike the deletion worker, a failed check is retried rather than abandoned.
            Result.retry()
        }
    }

    companion object {
        const val workName = "DownloadExpirationCheck"
    }

}
