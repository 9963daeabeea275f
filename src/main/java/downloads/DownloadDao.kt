/*
 * Reads and writes DownloadEntity rows, mostly scoped to one accountId and profileId pair. Rows
 * are matched by contentItemId or by videoId, and downloadStatus is an integer code.
 * updateDownloadComplete writes 3 along with progress 100 and a download id, and the failure
 * updates write -1. Every observed list skips status 0, while the playback and expiry updates only
 * touch rows at status 3. The Flow queries emit again whenever the table changes; the other
 * queries are suspend calls.
 */
package downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.MapColumn
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nz.co.velvevex.database.DownloadEntity

/**
 * Room DAO of the DownloadEntity table. Its generated implementation is
 * nz.co.velvevex.database.DownloadDao; AppDatabase.downloadDao() hands it out.
 */
@Dao
interface DownloadDao {
    /**
     * Only rows at status 3 are affected, and their status stays 3. After this call they drop out
     * of getDownloadsBeforeExpiry and hasVideoDownloaded, because both of those require a
     * non-empty downloadId.
     */
    @Query("UPDATE DownloadEntity SET downloadId = '' WHERE accountId = :accountId AND profileId = :profileId AND contentItemId = :contentItemId AND downloadStatus = 3")
    suspend fun clearDownloadIds(accountId: String, profileId: String, contentItemId: String)

    /**
     * Inserts the row, or overwrites the existing row that has the same primary key.
     */
    @Upsert
    suspend fun insertDownloadEntity(download: DownloadEntity)

    /**
     * Sets -1 whatever the current status is, so a completed row can be turned into a failed one.
     */
    @Query("UPDATE DownloadEntity SET downloadStatus = -1 WHERE accountId = :accountId AND profileId = :profileId AND contentItemId = :contentItemId")
    suspend fun markFailed(accountId: String, profileId: String, contentItemId: String)

    /**
     * If several rows share the videoId, the row returned is whichever comes first; the query has
     * no ORDER BY to fix that choice.
     */
    @Query("SELECT contentItemId FROM DownloadEntity WHERE accountId = :accountId AND profileId = :profileId AND videoId = :videoId")
    suspend fun getContentItemIdForVideo(accountId: String, profileId: String, videoId: String): String

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM DownloadEntity WHERE accountId = :accountId AND profileId = :profileId AND contentItemId = :contentItemId")
    suspend fun getDownloadByContentItem(accountId: String, profileId: String, contentItemId: String): DownloadEntity?

    @Query("SELECT contentItemId, thumbnailUrl, seriesId, seriesThumbnailUrl FROM DownloadEntity WHERE accountId = :accountId AND profileId = :profileId AND downloadStatus != 0 ORDER BY createdAt DESC")
    fun observeSummaries(accountId: String, profileId: String): Flow<List<DownloadThumbnails>>

    /**
     * Returns completed rows that have a download id and whose expiryAt is at or before the given
     * time. For example, with expiryAt 1000 and currentTimeMillis 1000 the row is returned, and a
     * row with expiryAt 0 matches any positive time.
     */
    @Query("SELECT * FROM DownloadEntity WHERE accountId = :accountId AND profileId = :profileId AND downloadStatus = 3 AND downloadId != '' AND expiryAt <= :currentTimeMillis")
    suspend fun getDownloadsBeforeExpiry(accountId: String, profileId: String, currentTimeMillis: Long): List<DownloadEntity>

    /**
     * Removes only this item's rows at status 0; rows in any other state are kept.
     */
    @Query("DELETE FROM DownloadEntity WHERE downloadStatus = 0 AND accountId = :accountId AND profileId = :profileId AND contentItemId = :contentItemId")
    suspend fun deleteQueuedDownloads(accountId: String, profileId: String, contentItemId: String)

    /**
     * Spans every account and profile.
     */
    @Query("SELECT * FROM DownloadEntity")
    suspend fun getAllDownloads(): List<DownloadEntity>

    /**
     * Checks across all accounts and profiles and returns true as soon as any matching row exists.
     * The DISTINCT does not change that result.
     */
    @Query("SELECT EXISTS(SELECT DISTINCT videoId FROM DownloadEntity WHERE videoId = :videoId AND downloadStatus = 3 AND downloadId != '')")
    suspend fun hasVideoDownloaded(videoId: String): Boolean

    /**
     * Only changes an existing row found by primary key; if no row has that key, nothing is
     * written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDownload(entity: DownloadEntity)

    /**
     * Matches by videoId, so every row in this account and profile with that video is marked
     * complete in a single statement.
     */
    @Query("UPDATE DownloadEntity SET downloadStatus = 3, downloadProgress = 100.0, downloadId = :downloadId, bytesDownloaded = :bytesDownloaded WHERE accountId = :accountId AND profileId = :profileId AND videoId = :videoId")
    suspend fun updateDownloadComplete(accountId: String, profileId: String, videoId: String, downloadId: String, bytesDownloaded: Long)

    /**
     * The isWatched = 0 condition makes this a one-time update: after the first call sets
     * isWatched, later calls match no rows, so expiryAt keeps its first value.
     */
    @Query("UPDATE DownloadEntity SET expiryAt = :expiryAt, isWatched = 1 WHERE accountId = :accountId AND profileId = :profileId AND contentItemId = :contentItemId AND downloadStatus = 3 AND isWatched = 0")
    suspend fun updateExpiryAndWatched(accountId: String, profileId: String, contentItemId: String, expiryAt: Long)

    /**
     * Combines item ids and series ids from all accounts. UNION also removes duplicates across the
     * two sets, so an id that appears as both is listed once.
     */
    @Query("SELECT DISTINCT contentItemId FROM DownloadEntity UNION SELECT DISTINCT seriesId FROM DownloadEntity WHERE seriesId IS NOT NULL")
    suspend fun getDistinctContentIds(): List<String>

    /**
     * Clears status-0 rows for every account and profile.
     */
    @Query("DELETE FROM DownloadEntity WHERE downloadStatus = 0")
    suspend fun deletePendingDownloads()

    /**
     * Sets -1 on every row with this video id in the given account and profile, whatever its
     * current status.
     */
    @Query("UPDATE DownloadEntity SET downloadStatus = -1 WHERE accountId = :accountId AND profileId = :profileId AND videoId = :videoId")
    suspend fun markFailedByVideoId(accountId: String, profileId: String, videoId: String)

    /**
     * Rows not yet at status 3 are left unchanged.
     */
    @Query("UPDATE DownloadEntity SET playbackEventPending = 0 WHERE accountId = :accountId AND profileId = :profileId AND contentItemId = :contentItemId AND downloadStatus = 3")
    suspend fun markPlaybackEventSent(accountId: String, profileId: String, contentItemId: String)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM DownloadEntity WHERE accountId = :accountId AND profileId = :profileId AND videoId = :videoId")
    suspend fun getDownloadByVideoId(accountId: String, profileId: String, videoId: String): DownloadEntity?

    @Query("UPDATE DownloadEntity SET downloadStatus = -1 WHERE downloadStatus NOT IN (0, 3)")
    suspend fun markStaleDownloadsFailed()

    /**
     * Emits the series' rows sorted by season number and then episode number, leaving out status
     * 0.
     */
    @Query("SELECT * FROM DownloadEntity WHERE accountId = :accountId AND profileId = :profileId AND seriesId = :seriesId AND downloadStatus != 0 ORDER BY seasonNumber, episodeNumber")
    fun observeDownloadsForSeries(accountId: String, profileId: String, seriesId: String): Flow<List<DownloadEntity>>

    /**
     * Returns the number of rows changed. A result of 0 means no completed row matched, so the
     * position was not stored.
     */
    @Query("UPDATE DownloadEntity SET positionMs = :positionMs, playbackEventPending = :hasPlaybackEventPending WHERE accountId = :accountId AND profileId = :profileId AND contentItemId = :contentItemId AND downloadStatus = 3")
    suspend fun updatePlaybackPositionAndFlag(accountId: String, profileId: String, contentItemId: String, positionMs: Long, hasPlaybackEventPending: Boolean): Int

    /**
     * Lists distinct non-empty video ids whose status is anything other than 0, -1 or 3, such as 1
     * or 2.
     */
    @Query("SELECT DISTINCT videoId FROM DownloadEntity WHERE accountId = :accountId AND profileId = :profileId AND downloadStatus NOT IN (0, -1, 3) AND videoId != ''")
    fun observeDownloadedVideoIds(accountId: String, profileId: String): Flow<List<String>>

    /**
     * Spans all accounts. Completed rows count only while their expiryAt is strictly after the
     * given time; for example, with expiryAt 5000 and activeTimeMillis 5000 the row is excluded.
     */
    @Query("SELECT DISTINCT videoId FROM DownloadEntity WHERE videoId != '' AND (downloadStatus IN (1, 2) OR (downloadStatus = 3 AND expiryAt > :activeTimeMillis))")
    suspend fun getVideoIdsInProgress(activeTimeMillis: Long): List<String>

    /**
     * Uses the same filter and order as observeSummaries but emits whole rows.
     */
    @Query("SELECT * FROM DownloadEntity WHERE accountId = :accountId AND profileId = :profileId AND downloadStatus != 0 ORDER BY createdAt DESC")
    fun observeDownloadsForAccount(accountId: String, profileId: String): Flow<List<DownloadEntity>>

    /**
     * Returns ids that are not at status 0 or 3 and that have no completed row under the same
     * videoId in any account.
     */
    @Query("SELECT DISTINCT videoId FROM DownloadEntity WHERE downloadStatus NOT IN (0, 3) AND videoId != '' AND videoId NOT IN (SELECT DISTINCT videoId FROM DownloadEntity WHERE downloadStatus = 3)")
    suspend fun getUnfinishedVideoIds(): List<String>

    /**
     * Returns the number of rows deleted, which is 0 when no row had the entity's key.
     */
    @Delete
    suspend fun deleteDownload(download: DownloadEntity): Int

    /**
     * The map is keyed by the contentItemId column and holds each row's status fields. Unlike the
     * other observers it has no status filter, so rows at status 0 are included.
     */
    @Query("SELECT * FROM DownloadEntity WHERE accountId = :accountId AND profileId = :profileId")
    fun observeDownloadStatusMap(accountId: String, profileId: String): Flow<Map<@MapColumn(columnName = "contentItemId") String, DownloadStatusInfo>>

    /**
     * Matches by videoId and overwrites status, byte count and progress together on every call.
     */
    @Query("UPDATE DownloadEntity SET downloadStatus = :status, bytesDownloaded = :bytesDownloaded, downloadProgress = :progress WHERE accountId = :accountId AND profileId = :profileId AND videoId = :videoId")
    suspend fun updateStatusAndProgress(accountId: String, profileId: String, videoId: String, status: Int, bytesDownloaded: Long, progress: Double)
}
