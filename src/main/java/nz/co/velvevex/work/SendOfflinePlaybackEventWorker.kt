/*
 * Sends one stored playback event for a downloaded item when WorkManager runs this worker. doWork
 * reads a content item id from the input data and looks up its download. If that download has an
 * event pending, it sends START or RESUME with the saved position and download id, then marks the
 * event as sent. Any throwable is logged and gives a failure result, not a retry.
 */
package nz.co.velvevex.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import lightbox.graphql.type.PlaybackEventType
import app.extensions.AppLogger
import app.di2.DownloadRepository
import app.di2.PlaybackEventRepository

@HiltWorker
class SendOfflinePlaybackEventWorker @AssistedInject constructor(
  @Assisted context: Context,
  @Assisted params: WorkerParameters,
  private val downloadRepository: DownloadRepository,
  private val playbackEventRepository: PlaybackEventRepository,
) : BaseWorker(context, params) {
  private val className: String? = SendOfflinePlaybackEventWorker::class.simpleName

  override suspend fun doWork(): Result {
    AppLogger.INSTANCE.verbose(className, "doWork")
    try {
      val contentItemId = inputData.getString(contentItemIdKey) ?: ""
      val download = downloadRepository.getDownload(contentItemId)
      if (download != null && download.playbackEventPending) {
        AppLogger.INSTANCE.debug(className, "Triggering [$download]")
        // A positive saved position, such as 90000 ms, means playback already moved, so RESUME is
        // sent; zero or a negative value gives START.
        val initialEventType = if (download.getPositionMillis().isPositive()) PlaybackEventType.RESUME else PlaybackEventType.START

        playbackEventRepository.sendPlaybackEventInternal(
          contentItemId,
          initialEventType,
          download.getPositionMillis(),
          download.downloadId,
        )
        // The pending flag is cleared only after the send returns, so a throwing send leaves it
        // set.
        downloadRepository.markPlaybackEventSent(contentItemId)
        AppLogger.INSTANCE.debug(className, "Sent [$contentItemId]")
      }
      // Also reached when no download matches or nothing is pending, so the work completes without
      // sending anything.
      return Result.success()
    } catch (error: Throwable) {
      AppLogger.INSTANCE.errorWithCause(className, "doWork failed", error)
      return Result.failure()
    }
  }

  companion object {
    /**
     * Callers must put the content item id under this key in the worker's input data.
     */
    const val contentItemIdKey = "contentItemId"
    const val taskName = "SendOfflinePlaybackEventTask"
  }
}
