/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.edge.OfflineCatalog (the store of
 * downloaded videos and their licences), which no registry here serves. It keeps its downloads in
 * memory: downloadVideo records the video as completed at once (a copy whose source is in the
 * download folder), deleteVideo and cancelVideoDownload
 * drop it, and licence requests succeed at once. It has only the members that
 * app.extensions.OfflineVideoManager calls.
 */
package com.brightcove.player.edge

import android.content.Context
import android.os.Bundle
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable
import java.io.File
import java.util.Date

class OfflineCatalog private constructor(context: Context) {
    class Builder(private val context: Context, eventEmitter: EventEmitter, account: String) {
        fun build() = OfflineCatalog(context)
    }

    private val videos = LinkedHashMap<String, Video>()

    val downloadPath: File? = File(context.filesDir, "offline")

    fun setVideoBitrate(bitrate: Int) {}

    fun setMobileDownloadAllowed(allowed: Boolean) {}

    fun isVideoDownloadable(video: Video): Boolean = true

    fun findOfflineVideoById(videoId: String, callback: OfflineCallback<Video>) =
        callback.onSuccess(synchronized(videos) { videos[videoId] })

    fun downloadVideo(video: Video, callback: OfflineCallback<DownloadStatus>) {
        // The downloaded copy plays from the download folder, as the SDK's offline videos do.
        val local = Video.createVideo(File(downloadPath, "${video.id}/master.m3u8").toURI().toString(), DeliveryType.HLS)
        local.properties.putAll(video.properties)
        synchronized(videos) { videos[video.id] = local }
        callback.onSuccess(DownloadStatus(DownloadStatus.STATUS_COMPLETE, progress = 100.0))
    }

    fun getVideoDownloadStatus(videoId: String, callback: OfflineCallback<DownloadStatus>) =
        callback.onSuccess(
            DownloadStatus(
                if (synchronized(videos) { videoId in videos }) DownloadStatus.STATUS_COMPLETE
                else DownloadStatus.STATUS_NOT_QUEUED,
                progress = if (synchronized(videos) { videoId in videos }) 100.0 else 0.0,
            )
        )

    fun getMediaFormatTracksAvailable(video: Video, listener: MediaDownloadable.MediaFormatListener) =
        listener.onResult(MediaDownloadable(), Bundle())

    fun requestPurchaseLicense(video: Video, listener: EventListener) =
        listener.processEvent(Event(LICENSE_ACQUIRED))

    fun requestRentalLicense(video: Video, startDate: Date, duration: Long, listener: EventListener) =
        listener.processEvent(Event(LICENSE_ACQUIRED))

    // Downloads complete at once here, so nothing stays queued.
    fun findAllQueuedVideoDownload(callback: OfflineCallback<List<Video>>) = callback.onSuccess(emptyList())

    fun cancelVideoDownload(videoId: String, callback: OfflineCallback<Boolean>) =
        callback.onSuccess(synchronized(videos) { videos.remove(videoId) != null })

    fun cancelVideoDownload(video: Video, callback: OfflineCallback<Boolean>) = cancelVideoDownload(video.id, callback)

    fun deleteVideo(videoId: String, callback: OfflineCallback<Boolean>) = cancelVideoDownload(videoId, callback)

    private companion object {
        const val LICENSE_ACQUIRED = "odrmLicenseAcquired"
    }
}
