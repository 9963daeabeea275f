/*
 * Runs the repository's image cleanup as a WorkManager job and logs its start. The cleanup's
 * outcome becomes the worker's result.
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
 * Background worker that cleans up downloaded images by delegating
 * to [DownloadRepository.cleanupImages].
 */
@HiltWorker
class CleanupDownloadedImagesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val downloadRepository: DownloadRepository,
) : BaseWorker(context, params) {

    private val logTag = CleanupDownloadedImagesWorker::class.simpleName

    override suspend fun doWork(): Result {
        AppLogger.INSTANCE.debug(logTag, "Image cleanup started")
        // Any exception from cleanupImages is logged and mapped to Result.failure, so WorkManager
        // does not retry this run. A normal return yields success.
        return runCatching {
            downloadRepository.cleanupImages()
            Result.success()
        }.getOrElse { throwable ->
            AppLogger.INSTANCE.errorWithCause(logTag, "Image cleanup failed", throwable)
            Result.failure()
        }
    }
}
