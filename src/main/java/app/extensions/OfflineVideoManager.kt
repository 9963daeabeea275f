/*
 * Wraps one offline video catalog in suspend functions and a flow, so callers can download,
 * license, query, cancel and delete videos kept for offline playback. Each suspending method hands
 * the catalog a small private callback that holds the continuation and resumes it once with the
 * result or the failure. selectMediaFormatTracksAvailable rewrites a video's configuration bundle
 * to keep one audio track and drop the first caption track. Download states are read one at a
 * time, or by polling a list of ids in observeVideoDownloadStatuses. The catalog and its event
 * emitter are created once with the instance and shared by every call.
 */
package app.extensions

import android.content.Context
import android.os.Build
import androidx.collection.ArrayMap
import androidx.core.os.BundleCompat
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.HandlerDispatcher
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.MediaFormat
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable
import dagger.hilt.android.qualifiers.ApplicationContext
import android.os.Bundle
import java.io.File
import java.util.Date
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class OfflineVideoManager @Inject constructor(
  @ApplicationContext context: Context,
  @HandlerDispatcher private val handlerDispatcher: CoroutineDispatcher
) {

  /**
   * Used as the log tag by the polling flow and the cancel-all loop.
   */
  private val tag = OfflineVideoManager::class.java.simpleName
  /**
   * Passed to the catalog builder below, so the catalog's events go through this emitter, which is
   * also exposed publicly.
   */
  val eventEmitter: EventEmitter = EventEmitterImpl()
  /**
   * Built once per instance; every method goes through this catalog.
   */
  private val catalog = OfflineCatalog.Builder(context, eventEmitter, "").build()

  val downloadPath: File?
    get() = catalog.downloadPath

  fun setVideoBitrate(bitrate: Int) = catalog.setVideoBitrate(bitrate)

  /**
   * Uses a non-cancellable suspension, so cancelling the caller does not end the wait; it resumes
   * with null when the catalog reports no video.
   */
  private suspend fun findOfflineVideoById(videoId: String) = suspendCoroutine<Video?> { cont ->
    catalog.findOfflineVideoById(videoId, VideoCallback(cont))
  }

  /**
   * Makes two catalog calls in sequence. The lookup runs only when status.code equals
   * STATUS_COMPLETED and the video is not marked for deletion, so a completed video marked for
   * deletion yields null without a second call.
   */
  suspend fun findValidOfflineVideoById(videoId: String) =
    getVideoDownloadStatus(videoId).let { status ->
      if (status.code != STATUS_COMPLETED || status.isMarkedForDeletion) null
      else findOfflineVideoById(videoId)
    }

  fun setMobileDownloadAllowed(allowed: Boolean) = catalog.setMobileDownloadAllowed(allowed)

  fun isVideoDownloadable(video: Video): Boolean = catalog.isVideoDownloadable(video)

  suspend fun downloadVideo(video: Video) = suspendCoroutine<DownloadStatus> { cont ->
    catalog.downloadVideo(video, DownloadCallback(cont))
  }

  /**
   * The annotation lets Java callers see the checked TimeoutException.
   */
  @Throws(TimeoutException::class)
  suspend fun selectMediaFormatTracksAvailable(video: Video) {
    // withTimeoutOrNull returns null only on timeout, because the inner block returns Unit on
    // success; after 30 seconds that null becomes a TimeoutException.
    withTimeoutOrNull(30.toDuration(DurationUnit.SECONDS)) {
      selectMediaFormatTracksAvailableInternal(video)
    } ?: throw TimeoutException("selectMediaFormatTracksAvailable timeout")
  }

  /**
   * Cancellable, so the 30-second timeout can abandon the wait; no cancellation handler is
   * registered with the catalog.
   */
  private suspend fun selectMediaFormatTracksAvailableInternal(video: Video) =
    suspendCancellableCoroutine<Unit> { cont ->
      catalog
        .getMediaFormatTracksAvailable(video, MediaFormatCallback(cont))
    }

  suspend fun requestLicense(video: Video, purchaseDuration: Date, rentalDuration: Duration) =
    withContext(handlerDispatcher) {
      suspendCoroutine<Unit> { cont ->
        LicenseEventListener(cont).let { licenseEventListener ->
          if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            catalog.requestPurchaseLicense(
              video,
              licenseEventListener
            )
          } else {
            // The rental length is passed in milliseconds, so a two-day Duration becomes
            // 172800000.
            catalog.requestRentalLicense(
              video,
              purchaseDuration,
              rentalDuration.inWholeMilliseconds,
              licenseEventListener
            )
          }
        }
      }
    }

  private suspend fun getVideoDownloadStatus(videoId: String) = suspendCoroutine<DownloadStatus> { cont ->
    catalog.getVideoDownloadStatus(videoId, StatusCallback(cont))
  }

  /**
   * Emits one map from video id to status per polling round until the collector cancels.
   */
  fun observeVideoDownloadStatuses(
    videoIds: List<String>,
    timeout: Duration = TimeoutDefaults.getTimeout().milliseconds
  ) = callbackFlow {
    AppLogger.INSTANCE.info(tag, videoIds.toString())
    // With an empty list no map is ever sent, and the flow simply stays open until it is closed.
    if (videoIds.isNotEmpty()) {
      while (isActive) {
        // A fresh map is built each round, so a map already sent is never changed afterwards.
        ArrayMap<String, DownloadStatus>()
          .apply {
            // Statuses are fetched one after another; a failing fetch throws out of the producer
            // and ends the flow with that error.
            videoIds.forEach { videoId ->
              getVideoDownloadStatus(videoId).let { downloadStatus ->
                this[videoId] = downloadStatus
              }
            }
          }
          .let { statuses ->
            send(statuses)
          }
        // The pause between rounds; the default reads TimeoutDefaults.getTimeout() as
        // milliseconds.
        delay(timeout)
      }
    }
    // Keeps the channel open until the collector closes it; there is nothing to unregister.
    awaitClose {}
  }

  suspend fun findAllQueuedVideoDownloads() = suspendCoroutine<List<Video>> { cont ->
    catalog.findAllQueuedVideoDownload(QueuedVideosCallback(cont))
  }

  /**
   * Cancels by id through CancelCallback, while cancelVideoDownload below passes the Video and
   * uses BooleanCallback; both return the catalog's Boolean.
   */
  suspend fun cancelVideoDownloadById(videoId: String) = suspendCoroutine<Boolean> { cont ->
    catalog.cancelVideoDownload(videoId, CancelCallback(cont))
  }

  suspend fun cancelVideoDownload(video: Video) = suspendCoroutine<Boolean> { cont ->
    catalog.cancelVideoDownload(video, BooleanCallback(cont))
  }

  /**
   * Logs the outcome under the video id as its tag before resuming.
   */
  suspend fun deleteVideo(videoId: String) = suspendCoroutine<Boolean> { cont ->
    catalog.deleteVideo(videoId, DeleteCallback(videoId, cont))
  }

  /**
   * A failure to list queued videos propagates, but a failed cancel is logged and skipped, so the
   * remaining videos are still cancelled.
   */
  suspend fun cancelAllVideoDownloads() {
    findAllQueuedVideoDownloads().forEach { video ->
      try {
        cancelVideoDownload(video)
      } catch (exception: Exception) {
        AppLogger.INSTANCE.errorWithCause(tag, video.toString(), exception)
      }
    }
  }

  /**
   * Each callback class below resumes its continuation once, on success or on failure.
   */
  private class QueuedVideosCallback(
    private val cont: Continuation<List<Video>>
  ) : OfflineCallback<List<Video>> {
    override fun onSuccess(videos: List<Video>) = cont.resume(videos)
    override fun onFailure(throwable: Throwable) = cont.resumeWithException(throwable)
  }

  private class VideoCallback(
    private val cont: Continuation<Video?>
  ) : OfflineCallback<Video> {
    override fun onSuccess(video: Video?) = cont.resume(video)
    override fun onFailure(throwable: Throwable) = cont.resumeWithException(throwable)
  }

  private class MediaFormatCallback(
    private val cont: CancellableContinuation<Unit>
  ) : MediaDownloadable.MediaFormatListener {
    /**
     * Edits the bundle in place, then hands it back to the downloadable.
     */
    override fun onResult(mediaDownloadable: MediaDownloadable, bundle: Bundle) {
      (bundle.getStringArrayList(AUDIO_LANGUAGE_ROLES) ?: listOf())
        .indexOfFirst {
          // The roles are matched case-insensitively; when none match, indexOfFirst gives -1,
          // which is coerced to 0. For example, roles ["alt","Main"] select index 1, while ["alt"]
          // select index 0.
          MAIN_ROLE.equals(it, true)
        }
        .coerceAtLeast(0)
        .let { mainAudioIndex ->
          BundleCompat.getParcelableArrayList(bundle, AUDIO_LANGUAGES, MediaFormat::class.java)
            ?.getOrNull(mainAudioIndex)
            ?.let { mainAudioTrack ->
              arrayListOf(mainAudioTrack)
            }.let { listOfAudioTracks ->
              bundle.putParcelableArrayList(AUDIO_LANGUAGES, listOfAudioTracks)
            }
        }

      // Drops the first caption track, so three tracks become the last two; a missing list is
      // stored as null.
      BundleCompat.getParcelableArrayList(bundle, CAPTIONS, MediaFormat::class.java)
        ?.let { list ->
          list.drop(1).toCollection(ArrayList())
        }.let { listOfCaptionTracks ->
          bundle.putParcelableArrayList(CAPTIONS, listOfCaptionTracks)
        }

      // This is the only path that resumes, since there is no failure branch; only the 30-second
      // timeout ends a wait that gets no result.
      mediaDownloadable.setConfigurationBundle(bundle)
      cont.resume(Unit)
    }
  }

  private class CancelCallback(
    private val cont: Continuation<Boolean>
  ) : OfflineCallback<Boolean> {
    override fun onSuccess(status: Boolean) = cont.resume(status)
    override fun onFailure(throwable: Throwable) = cont.resumeWithException(throwable)
  }

  private class DownloadCallback(
    private val cont: Continuation<DownloadStatus>
  ) : OfflineCallback<DownloadStatus> {
    override fun onSuccess(status: DownloadStatus) = cont.resume(status)
    override fun onFailure(throwable: Throwable) = cont.resumeWithException(throwable)
  }

  private class StatusCallback(
    private val cont: Continuation<DownloadStatus>
  ) : OfflineCallback<DownloadStatus> {
    override fun onSuccess(status: DownloadStatus) = cont.resume(status)
    override fun onFailure(throwable: Throwable) = cont.resumeWithException(throwable)
  }

  /**
   * Only the "odrmLicenseAcquired" event type counts as success.
   */
  private class LicenseEventListener(
    private val cont: Continuation<Unit>
  ) : EventListener {
    override fun processEvent(event: Event) {
      val type = event.type
      if (type == "odrmLicenseAcquired") {
        cont.resume(Unit)
      } else {
        (event.getProperty("error") as? Exception)
          ?.let { exception ->
            cont.resumeWithException(exception)
          }
          ?: cont.resumeWithException(IllegalStateException("request license exception: $type"))
      }
    }
  }

  private class DeleteCallback(
    private val videoId: String,
    private val cont: Continuation<Boolean>
  ) : OfflineCallback<Boolean> {
    override fun onSuccess(status: Boolean) {
      // Uses the video id as the log tag.
      AppLogger.INSTANCE.info(videoId, status.toString())
      cont.resume(status)
    }

    override fun onFailure(throwable: Throwable) {
      AppLogger.INSTANCE.errorWithCause(videoId, null, throwable)
      cont.resumeWithException(throwable)
    }
  }

  private class BooleanCallback(
    private val cont: Continuation<Boolean>
  ) : OfflineCallback<Boolean> {
    override fun onSuccess(status: Boolean) = cont.resume(status)
    override fun onFailure(throwable: Throwable) = cont.resumeWithException(throwable)
  }

  companion object {
    /**
     * Compared with DownloadStatus.code in findValidOfflineVideoById.
     */
    private const val STATUS_COMPLETED = 8
    private const val MAIN_ROLE: String = "main"
    /**
     * The bundle keys that MediaFormatCallback reads and rewrites.
     */
    private const val AUDIO_LANGUAGE_ROLES = "AUDIO_LANGUAGE_ROLES"
    private const val AUDIO_LANGUAGES = "AUDIO_LANGUAGES"
    private const val CAPTIONS = "CAPTIONS"
  }
}
