package nz.co.velvevex.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import lightbox.graphql.type.PlaybackEventType
import logging.LogLevel
import logging.log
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
    "[$className] doWork".log(LogLevel.Verbose)
    try {
      // A missing input key yields an empty id instead of a thrown exception; the lookup then
      // decides whether anything is sent.
      val contentItemId = inputData.getString(contentItemIdKey) ?: ""
      val download = downloadRepository.getDownload(contentItemId)
      if (download != null && download.hasPlaybackEventPending) {
        "[$className] Triggering [$download]".log(LogLevel.Debug)
        // Any positive stored position means playback had progressed, so the first event is
        // RESUME; otherwise START.
        val initialEventType = if (download.position.isPositive) PlaybackEventType.RESUME else PlaybackEventType.START

        playbackEventRepository.sendPlaybackEventInternal(
          contentItemId,
          initialEventType,
          download.position,
          download.deviceSerialNumber,
        )
        // The download record is removed only after the send returns, so a throwing send leaves it
        // in place.
        downloadRepository.removeDownload(contentItemId)
        "[$className] Sent [$contentItemId]".log(LogLevel.Debug)
      }
      // No matching download, or nothing pending, still counts as success.
      return Result.success()
    } catch (error: Throwable) {
      "[$className] doWork failed".log(LogLevel.Error)
      // Any error, including from the lookup, ends the work as failed, not retried.
      return Result.failure()
    }
  }

  companion object {
    const val contentItemIdKey = "contentItemId"
    const val taskName = "SendOfflinePlaybackEventTask"
  }
}
