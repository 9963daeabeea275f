/*
 * Runs as a WorkManager job that takes a content item id from its input data and looks up that
 * item's download. It deletes the download only once no time remains on it. Every path that does
 * not throw returns success, and errors are logged as failure.
 */
package nz.co.velvevex.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.di2.DownloadRepository
import app.extensions.AppLogger

/**
 * Worker that deletes the download of the given content item
 * if it has expired.
 */
@HiltWorker
class DeleteExpiredContentWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val downloadRepository: DownloadRepository,
) : BaseWorker(context, params) {

    private val logTag = DeleteExpiredContentWorker::class.simpleName

    override suspend fun doWork(): Result {
        AppLogger.INSTANCE.debug(logTag, "Delayed deletion started")
        return runCatching {
            // This key is the same string as contentItemIdKey below. A missing key becomes an
            // empty string, which is still passed to getDownload.
            val contentItemId = inputData.getString("contentItemId").orEmpty()
            val downloadEntity = downloadRepository.getDownload(contentItemId)
            when {
                // If there is no download, or time remains (for example 5000 ms), the worker
                // succeeds without deleting. Only a remaining time of zero or less reaches
                // deleteDownload.
                downloadEntity == null || downloadEntity.getRemainingMillis() > 0 -> {
                    Result.success()
                }

                else -> {
                    downloadRepository.deleteDownload(downloadEntity)
                    Result.success()
                }
            }
        }.getOrElse { throwable ->
            AppLogger.INSTANCE.errorWithCause(logTag, "Delayed deletion failed", throwable)
            Result.failure()
        }
    }

    /**
     * contentItemIdKey must stay equal to the literal key that doWork reads, or the worker gets no
     * id.
     */
    companion object {
        /** Unique work name for delayed deletion. */
        const val workName = "DeleteExpiredContent"

        /** Input key for the content item id passed to the worker. */
        const val contentItemIdKey = "contentItemId"
    }
}
