/*
 * Defines the Room row for one downloaded content item, together with its download state, playback
 * position, intro and up-next cue points, expiry limits, series details and stored download
 * authorisation JSON. The class is also Parcelable, so the same row can be passed between Android
 * components. Its helper methods compute their results from the stored fields alone. Cue points
 * are held as seconds and turned into milliseconds or Durations. Expiry helpers compare the stored
 * epoch-millisecond deadline with the current clock.
 */
package nz.co.velvevex.database

import android.os.Parcelable
import androidx.annotation.IntDef
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import downloads.ContentInfo
import java.time.Instant
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.parcelize.Parcelize
import nz.co.velvevex.datamapper.Rating
import org.json.JSONObject

@Parcelize
@Entity(
    tableName = "DownloadEntity",
    primaryKeys = [
        DownloadEntity.COLUMN_CONTENT_ITEM_ID,
        DownloadEntity.COLUMN_PROFILE_ID,
        DownloadEntity.COLUMN_ACCOUNT_ID,
    ],
)
/**
 * The primary key combines content item, profile and account, so the same content item can have
 * one row for each profile and account pair.
 */
data class DownloadEntity(
    @ColumnInfo(name = COLUMN_CONTENT_ITEM_ID) val contentItemId: String,
    @ColumnInfo(index = true) @DownloadStatusMarker override val downloadStatus: Int = STATUS_PENDING,
    override val downloadProgress: Double = 0.0,
    @ColumnInfo(name = COLUMN_PROFILE_ID) val profileId: String,
    @ColumnInfo(name = COLUMN_ACCOUNT_ID) val accountId: String,
    @ColumnInfo(name = COLUMN_EXPIRY_AT) override val expiryAt: Long = 0,
    val availablePeriodMinutes: Long = 0,
    val viewablePeriodMinutes: Long = 0,
    val isWatched: Boolean = false,
    val cuePointSkipIntroStart: Double? = null,
    val cuePointSkipIntroEnd: Double? = null,
    val cuePointUpNext: Double? = null,
    @ColumnInfo(name = COLUMN_SERIES_ID) val seriesId: String? = null,
    val seasonNumber: Int = 0,
    val episodeNumber: Int = 0,
    val seriesTitle: String? = null,
    @ColumnInfo(name = COLUMN_SERIES_THUMBNAIL_URL) val seriesThumbnailUrl: String? = null,
    val title: String? = null,
    @ColumnInfo(name = COLUMN_THUMBNAIL_URL) val thumbnailUrl: String? = null,
    @Embedded(prefix = "rating_") val rating: Rating? = null,
    val positionMs: Long = 0,
    val durationMs: Long = 0,
    val playbackEventPending: Boolean = false,
    val bytesDownloaded: Long = 0,
    val downloadAuthJson: String? = null,
    val videoId: String = "",
    val downloadId: String = "",
    override val isRental: Boolean = false,
    val genres: List<String>? = null,
    val ldId: String,
    @ColumnInfo(index = true) val createdAt: Long = 0,
) : Parcelable, ContentInfo {
    // These column names are used in the annotations above. COLUMN_DOWNLOAD_STATUS matches the
    // default name Room gives the downloadStatus property.
    companion object {
        const val COLUMN_CONTENT_ITEM_ID = "contentItemId"
        const val COLUMN_DOWNLOAD_STATUS = "downloadStatus"
        const val COLUMN_DOWNLOAD_PROGRESS = "downloadProgress"
        const val COLUMN_PROFILE_ID = "profileId"
        const val COLUMN_ACCOUNT_ID = "accountId"
        const val COLUMN_EXPIRY_AT = "expiryAt"
        const val COLUMN_IS_RENTAL = "isRental"
        const val COLUMN_SERIES_ID = "seriesId"
        const val COLUMN_THUMBNAIL_URL = "thumbnailUrl"
        const val COLUMN_SERIES_THUMBNAIL_URL = "seriesThumbnailUrl"

        /**
         * Only STATUS_ERROR is negative. isComplete and isFailed test against STATUS_COMPLETE and
         * STATUS_ERROR, and new rows default to STATUS_PENDING.
         */
        const val STATUS_ERROR = -1
        const val STATUS_PENDING = 0
        const val STATUS_STARTED = 1
        const val STATUS_PAUSED = 2
        const val STATUS_COMPLETE = 3
    }

    // Lint uses this to limit downloadStatus to the five codes. Because retention is SOURCE,
    // nothing checks the value at runtime.
    @IntDef(STATUS_ERROR, STATUS_PENDING, STATUS_STARTED, STATUS_PAUSED, STATUS_COMPLETE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DownloadStatusMarker

    // The cue points are stored in seconds and returned in milliseconds. For example, a start of
    // 12.5 and an end of 40.0 give 12500..40000. If the end is before the start, the LongRange is
    // empty.
    fun getSkipIntroRange(): LongRange {
        return cuePointSkipIntroStart
            ?.let { start ->
                val startDuration = start.seconds
                // Both cue points must be present. If either is null, the result is
                // LongRange.EMPTY rather than a half-open range.
                cuePointSkipIntroEnd?.let { end ->
                    val endDuration = end.seconds
                    LongRange(startDuration.inWholeMilliseconds, endDuration.inWholeMilliseconds)
                }
            } ?: LongRange.EMPTY
    }

    // Returns null when there is no up-next cue point. Otherwise the value is read as seconds, so
    // 1200.0 becomes 20 minutes.
    fun getCuePointUpNextDuration(): Duration? {
        return cuePointUpNext
            ?.let { upNext -> upNext.seconds }
    }

    // Watched downloads end at expiryAt; otherwise the viewable period from now may end them sooner.
    fun getExpiryTimeLimit(): Long {
        return if (isWatched) {
            expiryAt
        } else {
            val nowInMilliSeconds = Instant.now().toEpochMilli()
            // For example, with viewablePeriodMinutes of 2880 and expiryAt thirty days away, the
            // limit is now plus 48 hours. With a period of 0, the limit is now, or expiryAt if
            // that is already earlier.
            val viewableTimeInMilliSeconds =
                viewablePeriodMinutes.minutes.inWholeMilliseconds
            val viewableLimitMilliSeconds = nowInMilliSeconds + viewableTimeInMilliSeconds
            minOf(viewableLimitMilliSeconds, expiryAt)
        }
    }

    // This is not clamped, so it turns negative once expiryAt has passed.
    fun getRemainingMillis() = expiryAt - Instant.now().toEpochMilli()
    fun getDurationMillis() = durationMs.milliseconds

    fun getPositionMillis() = positionMs.milliseconds
    fun isComplete() = downloadStatus == STATUS_COMPLETE
    fun isFailed() = downloadStatus == STATUS_ERROR
    fun hasSeriesId() = !seriesId.isNullOrEmpty()

    // A null string gives an empty JSONObject. A malformed string makes the JSONObject constructor
    // throw JSONException.
    fun getDownloadAuthJsonObject() =
        downloadAuthJson?.let { s -> JSONObject(s) } ?: JSONObject()
}
