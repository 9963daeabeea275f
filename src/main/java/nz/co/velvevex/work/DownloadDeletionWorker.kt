/*
 * Deletes one download on the server as a WorkManager job: the id comes from the input data under
 * downloadIdKey and goes to the repository. Any thrown error is logged and ends the work as a
 * failure, so it is not retried. The worker also supplies the foreground info WorkManager needs if
 * it is run as foreground work.
 */
package nz.co.velvevex.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.extensions.AppLogger
import app.di2.DownloadRepository

@HiltWorker
class DownloadDeletionWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val downloadRepository: DownloadRepository
) : BaseWorker(context, params) {
    /**
     * Nullable because KClass.simpleName returns null for anonymous classes.
     */
    private val logTag: String? = DownloadDeletionWorker::class.simpleName

    override suspend fun doWork(): Result {
        AppLogger.INSTANCE.info(logTag, "DoWork $workName from ${DownloadDeletionWorker::class.simpleName}")
        return try {
            // A missing id is not treated as an error: it becomes an empty string, for which
            // deleteRemoteDownload sends nothing.
            val downloadId: String = inputData.getString(downloadIdKey) ?: ""
            downloadRepository.deleteRemoteDownload(downloadId)
            Result.success()
        } catch (t: Throwable) {
            AppLogger.INSTANCE.error(logTag, t.stackTraceToString())
            Result.failure()
        }
    }

    companion object {
        const val workName = "DownloadDeletion"
        /**
         * Callers must put the id into the work's input data under this exact key.
         */
        const val downloadIdKey = "downloadId"
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The inherited version value is passed as the notification id, paired with the inherited
        // notification.
        return ForegroundInfo(
            version, buildNotification()
        )
    }
}
