/*
 * Stores, updates and reads download rows of the DownloadEntity SQLite table through Room's
 * connection API, implementing the downloads.DownloadDao contract. Full-row writes bind all 35
 * columns by position through three statement adapters keyed on contentItemId, profileId and
 * accountId. Narrower UPDATE and DELETE methods change a few columns, keyed by the same ids or by
 * videoId. Readers find columns by name and rebuild DownloadEntity, DownloadThumbnails or
 * DownloadStatusInfo values, decoding genres through the shared converters instance and folding
 * five rating_ columns into one optional Rating. One-shot calls run inside performSuspending, and
 * the observe methods return Flows that createFlow re-queries whenever Room reports a write to
 * DownloadEntity.
 */
package nz.co.velvevex.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import downloads.DownloadStatusInfo
import downloads.DownloadThumbnails
import downloads.StringListConverter
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nz.co.velvevex.datamapper.Rating

/**
 * Each method prepares its own statement on the connection Room passes to the block and closes it
 * in finally, so no statement outlives a call. The only shared state is the adapters and
 * converters, built once per instance. The integer downloadStatus column drives most filters.
 * updateDownloadComplete writes 3, and markFailed, markFailedByVideoId and
 * markStaleDownloadsFailed write -1. Rows at 0 are the ones deletePendingDownloads and
 * deleteQueuedDownloads remove, and every observe method except observeDownloadStatusMap leaves
 * them out.
 */
internal class DownloadDao(private val database: RoomDatabase) : downloads.DownloadDao {

    /**
     * One StringListConverter serves every adapter and reader: toBlob encodes genres when
     * placeholder 28 is bound, and fromBlob decodes the genres column when rows are read. Because
     * all three adapters and every row reader share this instance, any change to its encoding must
     * still let fromBlob read blobs already stored in the table.
     */
    private val converters = StringListConverter()

    /**
     * This removes the single row matched by the entity's contentItemId, profileId and
     * accountId. No other field of the entity is read.
     */
    private val deleteAdapter = DownloadEntityDeleteAdapter()

    /**
     * Only updateDownload uses this adapter, through handle, which runs the statement for one
     * entity and returns the number of rows changed. The statement rewrites every column, the key
     * columns included, of the row whose stored contentItemId, profileId and accountId match the
     * entity. An entity read earlier and then changed in one field therefore writes back all 35
     * columns, and any change made to another column since that read is lost. With OR REPLACE,
     * SQLite deletes another row that the new values would clash with on a unique constraint,
     * instead of failing.
     */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<DownloadEntity> =
        object : EntityDeleteOrUpdateAdapter<DownloadEntity>() {

            // The 35 SET placeholders come first and the three WHERE placeholders last, 38 in all.
            // bind fills them purely by number. Adding a column therefore means adding its
            // placeholder here, renumbering every later bind call and moving the key binds from 36
            // onward up by one.
            override fun createQuery(): String =
                """UPDATE OR REPLACE `DownloadEntity` SET
                    `contentItemId` = ?,
                    `downloadStatus` = ?,
                    `downloadProgress` = ?,
                    `profileId` = ?,
                    `accountId` = ?,
                    `expiryAt` = ?,
                    `availablePeriodMinutes` = ?,
                    `viewablePeriodMinutes` = ?,
                    `isWatched` = ?,
                    `cuePointSkipIntroStart` = ?,
                    `cuePointSkipIntroEnd` = ?,
                    `cuePointUpNext` = ?,
                    `seriesId` = ?,
                    `seasonNumber` = ?,
                    `episodeNumber` = ?,
                    `seriesTitle` = ?,
                    `seriesThumbnailUrl` = ?,
                    `title` = ?,
                    `thumbnailUrl` = ?,
                    `positionMs` = ?,
                    `durationMs` = ?,
                    `playbackEventPending` = ?,
                    `bytesDownloaded` = ?,
                    `downloadAuthJson` = ?,
                    `videoId` = ?,
                    `downloadId` = ?,
                    `isRental` = ?,
                    `genres` = ?,
                    `ldId` = ?,
                    `createdAt` = ?,
                    `rating_advisories` = ?,
                    `rating_id` = ?,
                    `rating_ratingSystem` = ?,
                    `rating_reason` = ?,
                    `rating_rating` = ?
                 WHERE `contentItemId` = ? AND `profileId` = ? AND `accountId` = ?"""

            // Writes the entity's values into placeholders 1 to 35 in SET order, then its key
            // values into 36 to 38. Nullable properties go through ?.let with bindNull as the
            // fallback, so every placeholder receives a value on each call and a null is stored as
            // SQL NULL. Booleans become 1 or 0, and Int properties are widened with toLong because
            // the statement has only a long binder for integers.
            override fun bind(
                statement: SQLiteStatement,
                entity: DownloadEntity,
            ) {
                statement.bindText(1, entity.contentItemId)
                // downloadStatus is stored as a plain integer and read back with toInt. The SQL
                // methods in this class compare it with literals such as 0, 3 and -1, so the
                // number written here is exactly what those filters test.
                statement.bindLong(2, entity.downloadStatus.toLong())
                statement.bindDouble(3, entity.downloadProgress)
                // The entity properties profileId and accountId map to the columns of the same
                // names. Every reader below relies on the same pairing.
                statement.bindText(4, entity.profileId)
                statement.bindText(5, entity.accountId)
                // expiryAt is stored unchanged. getDownloadsBeforeExpiry and getVideoIdsInProgress
                // compare it directly with the caller's currentTimeMillis or activeTimeMillis
                // argument, and updateExpiryAndWatched overwrites it. Every writer and those
                // callers must therefore use the same time base.
                statement.bindLong(6, entity.expiryAt)
                // availablePeriodMinutes and viewablePeriodMinutes appear in no WHERE clause in
                // this class; they only round-trip through the full-row readers.
                statement.bindLong(7, entity.availablePeriodMinutes.toLong())
                statement.bindLong(8, entity.viewablePeriodMinutes.toLong())
                // isWatched is written as 1 or 0. updateExpiryAndWatched touches only rows where
                // it is 0 and sets it to 1, so saving an entity with isWatched true makes later
                // updateExpiryAndWatched calls for that row do nothing.
                statement.bindLong(9, if (entity.isWatched) 1L else 0L)
                // The three cue points bind as REAL when present and as NULL otherwise. Readers
                // test isNull before getDouble, so a stored 0.0 comes back as 0.0, not as null.
                entity.cuePointSkipIntroStart?.let { statement.bindDouble(10, it) } ?: statement.bindNull(10)
                entity.cuePointSkipIntroEnd?.let { statement.bindDouble(11, it) } ?: statement.bindNull(11)
                entity.cuePointUpNext?.let { statement.bindDouble(12, it) } ?: statement.bindNull(12)
                // seriesId may be NULL. observeDownloadsForSeries matches it with =, which never
                // matches NULL, and getDistinctContentIds skips NULL ids, so a row with no series
                // appears in neither.
                entity.seriesId?.let { statement.bindText(13, it) } ?: statement.bindNull(13)
                // seasonNumber and episodeNumber are the ascending sort keys of
                // observeDownloadsForSeries, so the values written here decide the episode order
                // there.
                statement.bindLong(14, entity.seasonNumber.toLong())
                statement.bindLong(15, entity.episodeNumber.toLong())
                entity.seriesTitle?.let { statement.bindText(16, it) } ?: statement.bindNull(16)
                entity.seriesThumbnailUrl?.let { statement.bindText(17, it) } ?: statement.bindNull(17)
                entity.title?.let { statement.bindText(18, it) } ?: statement.bindNull(18)
                entity.thumbnailUrl?.let { statement.bindText(19, it) } ?: statement.bindNull(19)
                // positionMs is also rewritten on its own by updatePlaybackPositionAndFlag. A
                // later full-row write from an older copy of the entity puts the older position
                // back.
                statement.bindLong(20, entity.positionMs)
                statement.bindLong(21, entity.durationMs)
                // playbackEventPending goes in as 1 or 0. updatePlaybackPositionAndFlag sets it
                // and markPlaybackEventSent clears it, and both do so only on rows at status 3.
                statement.bindLong(22, if (entity.playbackEventPending) 1L else 0L)
                // bytesDownloaded is also written by updateDownloadComplete and
                // updateStatusAndProgress, which key on videoId. Whichever write runs last decides
                // the stored value.
                statement.bindLong(23, entity.bytesDownloaded)
                // downloadAuthJson is kept as raw text and is never parsed in this class; a NULL
                // column is read back as null.
                entity.downloadAuthJson?.let { statement.bindText(24, it) } ?: statement.bindNull(24)
                // videoId is bound as text with no null branch. Several queries skip rows whose
                // videoId is the empty string, so an entity saved with an empty videoId is left
                // out of getVideoIdsInProgress, getUnfinishedVideoIds and
                // observeDownloadedVideoIds.
                statement.bindText(25, entity.videoId)
                // downloadId is non-null text. clearDownloadIds later sets it to the empty string,
                // and getDownloadsBeforeExpiry and hasVideoDownloaded require it to be non-empty.
                // Saving an entity with an empty downloadId therefore affects those two readers
                // the same way as clearing it.
                statement.bindText(26, entity.downloadId)
                statement.bindLong(27, if (entity.isRental) 1L else 0L)
                // toBlob may return null, and that case stores NULL. Readers then pass null to
                // fromBlob, which has to produce a list because the readers expect a list.
                val genresBlob = converters.toBlob(entity.genres)
                if (genresBlob != null) statement.bindBlob(28, genresBlob) else statement.bindNull(28)
                statement.bindText(29, entity.ldId)
                // createdAt is the descending sort key of observeSummaries and
                // observeDownloadsForAccount. Because full-row writes rewrite it from the entity,
                // an entity carrying a changed createdAt moves its row within those lists.
                statement.bindLong(30, entity.createdAt)
                // A null rating and a Rating whose five fields are all null both store five NULLs.
                // Readers build a Rating only when at least one of the five columns is non-NULL,
                // so in the second case the entity read back has rating null, not an empty Rating.
                entity.rating?.let { r ->
                    r.advisories?.let { statement.bindText(31, it) } ?: statement.bindNull(31)
                    r.id?.let { statement.bindText(32, it) } ?: statement.bindNull(32)
                    r.ratingSystem?.let { statement.bindText(33, it) } ?: statement.bindNull(33)
                    r.reason?.let { statement.bindText(34, it) } ?: statement.bindNull(34)
                    r.rating?.let { statement.bindText(35, it) } ?: statement.bindNull(35)
                } ?: run {
                    // This branch runs only when rating itself is null, because the let block
                    // always ends in the Unit from its last bind and so never yields null. It sets
                    // all five rating placeholders to NULL so that none is left without a value.
                    statement.bindNull(31)
                    statement.bindNull(32)
                    statement.bindNull(33)
                    statement.bindNull(34)
                    statement.bindNull(35)
                }
                // These are the WHERE key binds. Their order contentItemId, profileId,
                // accountId must follow the WHERE clause, not the SET list.
                statement.bindText(36, entity.contentItemId)
                statement.bindText(37, entity.profileId)
                statement.bindText(38, entity.accountId)
            }
        }

    /**
     * insertDownloadEntity uses this adapter through upsert. Room's EntityUpsertAdapter first runs
     * the INSERT below. If SQLite reports a unique or primary key conflict, it runs the UPDATE
     * adapter that follows with the same entity instead. Saving an existing download therefore
     * replaces all its columns rather than failing or adding a second row.
     */
    private val insertAdapter: EntityUpsertAdapter<DownloadEntity> =
        EntityUpsertAdapter<DownloadEntity>(
            object : EntityInsertAdapter<DownloadEntity>() {
                // The column order here matches the SET order of both UPDATE statements, so binds
                // 1 to 35 mean the same column in all three adapters. The INSERT has no conflict
                // clause, so a duplicate key raises the constraint error that makes the upsert
                // adapter fall back to the update.
                override fun createQuery(): String =
                    """INSERT INTO `DownloadEntity` (
                        `contentItemId`, `downloadStatus`, `downloadProgress`, `profileId`, `accountId`,
                        `expiryAt`, `availablePeriodMinutes`, `viewablePeriodMinutes`, `isWatched`,
                        `cuePointSkipIntroStart`, `cuePointSkipIntroEnd`, `cuePointUpNext`, `seriesId`,
                        `seasonNumber`, `episodeNumber`, `seriesTitle`, `seriesThumbnailUrl`, `title`,
                        `thumbnailUrl`, `positionMs`, `durationMs`, `playbackEventPending`, `bytesDownloaded`,
                        `downloadAuthJson`, `videoId`, `downloadId`, `isRental`, `genres`, `ldId`, `createdAt`,
                        `rating_advisories`, `rating_id`, `rating_ratingSystem`, `rating_reason`, `rating_rating`
                    ) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"""

                // Repeats the update adapter's binds 1 to 35 line for line but has no key binds,
                // since the INSERT has no WHERE clause. A new table column needs the same change
                // in all three bind methods, or the position numbers stop lining up.
                override fun bind(statement: SQLiteStatement, entity: DownloadEntity) {
                    statement.bindText(1, entity.contentItemId)
                    statement.bindLong(2, entity.downloadStatus.toLong())
                    statement.bindDouble(3, entity.downloadProgress)
                    statement.bindText(4, entity.profileId)
                    statement.bindText(5, entity.accountId)
                    statement.bindLong(6, entity.expiryAt)
                    statement.bindLong(7, entity.availablePeriodMinutes.toLong())
                    statement.bindLong(8, entity.viewablePeriodMinutes.toLong())
                    statement.bindLong(9, if (entity.isWatched) 1L else 0L)
                    entity.cuePointSkipIntroStart?.let { statement.bindDouble(10, it) } ?: statement.bindNull(10)
                    entity.cuePointSkipIntroEnd?.let { statement.bindDouble(11, it) } ?: statement.bindNull(11)
                    entity.cuePointUpNext?.let { statement.bindDouble(12, it) } ?: statement.bindNull(12)
                    entity.seriesId?.let { statement.bindText(13, it) } ?: statement.bindNull(13)
                    statement.bindLong(14, entity.seasonNumber.toLong())
                    statement.bindLong(15, entity.episodeNumber.toLong())
                    entity.seriesTitle?.let { statement.bindText(16, it) } ?: statement.bindNull(16)
                    entity.seriesThumbnailUrl?.let { statement.bindText(17, it) } ?: statement.bindNull(17)
                    entity.title?.let { statement.bindText(18, it) } ?: statement.bindNull(18)
                    entity.thumbnailUrl?.let { statement.bindText(19, it) } ?: statement.bindNull(19)
                    statement.bindLong(20, entity.positionMs)
                    statement.bindLong(21, entity.durationMs)
                    statement.bindLong(22, if (entity.playbackEventPending) 1L else 0L)
                    statement.bindLong(23, entity.bytesDownloaded)
                    entity.downloadAuthJson?.let { statement.bindText(24, it) } ?: statement.bindNull(24)
                    statement.bindText(25, entity.videoId)
                    statement.bindText(26, entity.downloadId)
                    statement.bindLong(27, if (entity.isRental) 1L else 0L)
                    // Each adapter calls toBlob on its own, so the converter runs once per
                    // statement. An upsert that falls back to the update encodes the same genres
                    // list twice.
                    val genresBlob = converters.toBlob(entity.genres)
                    if (genresBlob != null) statement.bindBlob(28, genresBlob) else statement.bindNull(28)
                    statement.bindText(29, entity.ldId)
                    statement.bindLong(30, entity.createdAt)
                    entity.rating?.let { r ->
                        r.advisories?.let { statement.bindText(31, it) } ?: statement.bindNull(31)
                        r.id?.let { statement.bindText(32, it) } ?: statement.bindNull(32)
                        r.ratingSystem?.let { statement.bindText(33, it) } ?: statement.bindNull(33)
                        r.reason?.let { statement.bindText(34, it) } ?: statement.bindNull(34)
                        r.rating?.let { statement.bindText(35, it) } ?: statement.bindNull(35)
                    } ?: run {
                        statement.bindNull(31)
                        statement.bindNull(32)
                        statement.bindNull(33)
                        statement.bindNull(34)
                        statement.bindNull(35)
                    }
                }
            },
            object : EntityDeleteOrUpdateAdapter<DownloadEntity>() {
                // The SQL matches updateAdapter's except for the missing OR REPLACE, with the same
                // 38 placeholders in the same order.
                override fun createQuery(): String {
                    return """UPDATE `DownloadEntity` SET
                        `contentItemId` = ?, `downloadStatus` = ?, `downloadProgress` = ?, `profileId` = ?,
                        `accountId` = ?, `expiryAt` = ?, `availablePeriodMinutes` = ?, `viewablePeriodMinutes` = ?,
                        `isWatched` = ?, `cuePointSkipIntroStart` = ?, `cuePointSkipIntroEnd` = ?, `cuePointUpNext` = ?,
                        `seriesId` = ?, `seasonNumber` = ?, `episodeNumber` = ?, `seriesTitle` = ?,
                        `seriesThumbnailUrl` = ?, `title` = ?, `thumbnailUrl` = ?, `positionMs` = ?,
                        `durationMs` = ?, `playbackEventPending` = ?, `bytesDownloaded` = ?, `downloadAuthJson` = ?,
                        `videoId` = ?, `downloadId` = ?, `isRental` = ?, `genres` = ?, `ldId` = ?, `createdAt` = ?,
                        `rating_advisories` = ?, `rating_id` = ?, `rating_ratingSystem` = ?, `rating_reason` = ?,
                        `rating_rating` = ?
                    WHERE `contentItemId` = ? AND `profileId` = ? AND `accountId` = ?"""
                }

                // The binds are identical to updateAdapter's, including key binds 36 to 38. The
                // fallback therefore targets the row whose key triple equals the entity's, which
                // is the row that made the insert fail when the conflict was on that key.
                override fun bind(statement: SQLiteStatement, entity: DownloadEntity) {
                    statement.bindText(1, entity.contentItemId)
                    statement.bindLong(2, entity.downloadStatus.toLong())
                    statement.bindDouble(3, entity.downloadProgress)
                    statement.bindText(4, entity.profileId)
                    statement.bindText(5, entity.accountId)
                    statement.bindLong(6, entity.expiryAt)
                    statement.bindLong(7, entity.availablePeriodMinutes.toLong())
                    statement.bindLong(8, entity.viewablePeriodMinutes.toLong())
                    statement.bindLong(9, if (entity.isWatched) 1L else 0L)
                    entity.cuePointSkipIntroStart?.let { statement.bindDouble(10, it) } ?: statement.bindNull(10)
                    entity.cuePointSkipIntroEnd?.let { statement.bindDouble(11, it) } ?: statement.bindNull(11)
                    entity.cuePointUpNext?.let { statement.bindDouble(12, it) } ?: statement.bindNull(12)
                    entity.seriesId?.let { statement.bindText(13, it) } ?: statement.bindNull(13)
                    statement.bindLong(14, entity.seasonNumber.toLong())
                    statement.bindLong(15, entity.episodeNumber.toLong())
                    entity.seriesTitle?.let { statement.bindText(16, it) } ?: statement.bindNull(16)
                    entity.seriesThumbnailUrl?.let { statement.bindText(17, it) } ?: statement.bindNull(17)
                    entity.title?.let { statement.bindText(18, it) } ?: statement.bindNull(18)
                    entity.thumbnailUrl?.let { statement.bindText(19, it) } ?: statement.bindNull(19)
                    statement.bindLong(20, entity.positionMs)
                    statement.bindLong(21, entity.durationMs)
                    statement.bindLong(22, if (entity.playbackEventPending) 1L else 0L)
                    statement.bindLong(23, entity.bytesDownloaded)
                    entity.downloadAuthJson?.let { statement.bindText(24, it) } ?: statement.bindNull(24)
                    statement.bindText(25, entity.videoId)
                    statement.bindText(26, entity.downloadId)
                    statement.bindLong(27, if (entity.isRental) 1L else 0L)
                    val genresBlob = converters.toBlob(entity.genres)
                    if (genresBlob != null) statement.bindBlob(28, genresBlob) else statement.bindNull(28)
                    statement.bindText(29, entity.ldId)
                    statement.bindLong(30, entity.createdAt)
                    entity.rating?.let { r ->
                        r.advisories?.let { statement.bindText(31, it) } ?: statement.bindNull(31)
                        r.id?.let { statement.bindText(32, it) } ?: statement.bindNull(32)
                        r.ratingSystem?.let { statement.bindText(33, it) } ?: statement.bindNull(33)
                        r.reason?.let { statement.bindText(34, it) } ?: statement.bindNull(34)
                        r.rating?.let { statement.bindText(35, it) } ?: statement.bindNull(35)
                    } ?: run {
                        statement.bindNull(31)
                        statement.bindNull(32)
                        statement.bindNull(33)
                        statement.bindNull(34)
                        statement.bindNull(35)
                    }
                    // These key binds follow the WHERE order: contentItemId, profileId,
                    // accountId.
                    statement.bindText(36, entity.contentItemId)
                    statement.bindText(37, entity.profileId)
                    statement.bindText(38, entity.accountId)
                }
            },
        )

    /**
     * Blanks downloadId for the row of this account, profile and content item, but only while its
     * status is 3, the value updateDownloadComplete writes; rows at other statuses keep their id.
     * The blanked row stays in the table at status 3, but getDownloadsBeforeExpiry and
     * hasVideoDownloaded stop returning it because both require a non-empty downloadId.
     */
    override suspend fun clearDownloadIds(accountId: String, profileId: String, contentItemId: String) {
        // The flags false, true ask performSuspending for a writable connection and run the block
        // inside a transaction. When it ends, Room's invalidation tracking makes every createFlow
        // observer of DownloadEntity re-run its query.
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "UPDATE DownloadEntity SET downloadId = '' WHERE accountId = ? AND profileId = ? AND contentItemId = ? AND downloadStatus = 3"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, contentItemId)
                // step runs the UPDATE once. Its Boolean result is ignored because an UPDATE
                // returns no rows, and a key that matches nothing changes nothing without an
                // error.
                _stmt.step()
            } finally {
                // Closing in finally releases the prepared statement even when a bind or step
                // throws, before the block returns to performSuspending.
                _stmt.close()
            }
        }
    }

    /**
     * Inserts the entity or, when a row with its key already exists, rewrites that row through the
     * upsert fallback. Nothing is returned, so callers cannot tell which of the two happened.
     */
    override suspend fun insertDownloadEntity(download: DownloadEntity) {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            insertAdapter.upsert(_connection, download)
        }
    }

    /**
     * Sets status -1 on the row of this account, profile and content item whatever its current
     * status. A row at 3 with a valid downloadId therefore also becomes -1 and drops out of every
     * status-3 query. markFailedByVideoId does the same but keys on videoId.
     */
    override suspend fun markFailed(accountId: String, profileId: String, contentItemId: String) {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "UPDATE DownloadEntity SET downloadStatus = -1 WHERE accountId = ? AND profileId = ? AND contentItemId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, contentItemId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the contentItemId of a row for this account, profile and video. When several rows
     * share the video, the first row SQLite steps to is returned, and the query has no ORDER BY to
     * fix which one that is. With no matching row it throws IllegalStateException instead of
     * returning null, while getDownloadByVideoId runs the same WHERE clause and returns null.
     */
    override suspend fun getContentItemIdForVideo(accountId: String, profileId: String, videoId: String): String {
        // The flags true, false ask for a read-only connection without a transaction. Every
        // one-shot reader in this class passes them, and every writer passes false, true.
        return performSuspending(database, true, false) { _connection: SQLiteConnection ->
            val sql = "SELECT contentItemId FROM DownloadEntity WHERE accountId = ? AND profileId = ? AND videoId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, videoId)
                if (!_stmt.step()) {
                    throw IllegalStateException(
                        "The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.",
                    )
                }
                // Column 0 is contentItemId, the only column selected.
                _stmt.getText(0)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the full row for the account, profile and content item, the same triple the update
     * and delete adapters key on, or null when there is none. Only the first row stepped is read,
     * so if the triple matches several rows the rest are ignored.
     */
    override suspend fun getDownloadByContentItem(accountId: String, profileId: String, contentItemId: String): DownloadEntity? {
        // An anonymous function is used instead of a lambda so that the return statements inside
        // try return the block's value from the function itself.
        return performSuspending(database, true, false, fun (_connection: SQLiteConnection): DownloadEntity? {
                val sql = "SELECT * FROM DownloadEntity WHERE accountId = ? AND profileId = ? AND contentItemId = ?"
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    _stmt.bindText(1, accountId)
                    _stmt.bindText(2, profileId)
                    _stmt.bindText(3, contentItemId)
                    // Columns are found by name because the query selects *, whose order follows
                    // the table definition. getColumnIndexOrThrow throws when a name is missing,
                    // so renaming a column without changing these strings fails on the first read
                    // instead of filling the wrong fields.
                    val _columnIndexOfContentItemId: Int =
                        getColumnIndexOrThrow(_stmt, "contentItemId")
                    val _columnIndexOfDownloadStatus: Int =
                        getColumnIndexOrThrow(_stmt, "downloadStatus")
                    val _columnIndexOfDownloadProgress: Int =
                        getColumnIndexOrThrow(_stmt, "downloadProgress")
                    val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profileId")
                    val _columnIndexOfAccountIdValue: Int =
                        getColumnIndexOrThrow(_stmt, "accountId")
                    val _columnIndexOfExpiryAt: Int = getColumnIndexOrThrow(_stmt, "expiryAt")
                    val _columnIndexOfAvailablePeriod: Int =
                        getColumnIndexOrThrow(_stmt, "availablePeriodMinutes")
                    val _columnIndexOfViewablePeriodMinutes: Int =
                        getColumnIndexOrThrow(_stmt, "viewablePeriodMinutes")
                    val _columnIndexOfIsWatched: Int =
                        getColumnIndexOrThrow(_stmt, "isWatched")
                    val _columnIndexOfCuePointSkipIntroStart: Int =
                        getColumnIndexOrThrow(_stmt, "cuePointSkipIntroStart")
                    val _columnIndexOfCuePointSkipIntroEnd: Int =
                        getColumnIndexOrThrow(_stmt, "cuePointSkipIntroEnd")
                    val _columnIndexOfCuePointUpNextSeconds: Int =
                        getColumnIndexOrThrow(_stmt, "cuePointUpNext")
                    val _columnIndexOfSeries: Int = getColumnIndexOrThrow(_stmt, "seriesId")
                    val _columnIndexOfSeason: Int =
                        getColumnIndexOrThrow(_stmt, "seasonNumber")
                    val _columnIndexOfEpisodeNumber: Int =
                        getColumnIndexOrThrow(_stmt, "episodeNumber")
                    val _columnIndexOfSeriesName: Int =
                        getColumnIndexOrThrow(_stmt, "seriesTitle")
                    val _columnIndexOfSeriesThumbnail: Int =
                        getColumnIndexOrThrow(_stmt, "seriesThumbnailUrl")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfThumbnailUrl: Int =
                        getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfPositionMsRaw: Int =
                        getColumnIndexOrThrow(_stmt, "positionMs")
                    val _columnIndexOfDurationMsRaw: Int =
                        getColumnIndexOrThrow(_stmt, "durationMs")
                    val _columnIndexOfHasPlaybackEventPending: Int =
                        getColumnIndexOrThrow(_stmt, "playbackEventPending")
                    val _columnIndexOfBytesDownloadedValue: Int =
                        getColumnIndexOrThrow(_stmt, "bytesDownloaded")
                    val _columnIndexOfAuthJson: Int =
                        getColumnIndexOrThrow(_stmt, "downloadAuthJson")
                    val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "videoId")
                    val _columnIndexOfDownloadIdValue: Int =
                        getColumnIndexOrThrow(_stmt, "downloadId")
                    val _columnIndexOfIsRental: Int =
                        getColumnIndexOrThrow(_stmt, "isRental")
                    val _columnIndexOfGenresList: Int = getColumnIndexOrThrow(_stmt, "genres")
                    val _columnIndexOfLdIdString: Int = getColumnIndexOrThrow(_stmt, "ldId")
                    val _columnIndexOfCreatedAtValue: Int =
                        getColumnIndexOrThrow(_stmt, "createdAt")
                    // The five rating_ columns hold the Rating fields. Their index variables are
                    // numbered _RatingValue to _RatingValue_4 in the order advisories, id,
                    // ratingSystem, reason, rating, and Rating is built with its arguments in that
                    // same order.
                    val _columnIndexOfRatingValue: Int =
                        getColumnIndexOrThrow(_stmt, "rating_advisories")
                    val _columnIndexOfRatingValue_1: Int =
                        getColumnIndexOrThrow(_stmt, "rating_id")
                    val _columnIndexOfRatingValue_2: Int =
                        getColumnIndexOrThrow(_stmt, "rating_ratingSystem")
                    val _columnIndexOfRatingValue_3: Int =
                        getColumnIndexOrThrow(_stmt, "rating_reason")
                    val _columnIndexOfRatingValue_4: Int =
                        getColumnIndexOrThrow(_stmt, "rating_rating")
                    // step returns false when no row matches, which makes the result null. After a
                    // true result only that first row is read, and later rows are never stepped.
                    val _result: DownloadEntity?
                    if (_stmt.step()) {
                        val _tmpContentItemId: String
                        _tmpContentItemId = _stmt.getText(_columnIndexOfContentItemId)
                        val _tmpDownloadStatusValue: Int
                        val _tmp: Int
                        // The status is read as a long and narrowed with toInt, the reverse of the
                        // toLong widening used when binding.
                        _tmp = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
                        _tmpDownloadStatusValue = _tmp
                        val _tmpDownloadProgress: Double
                        _tmpDownloadProgress = _stmt.getDouble(_columnIndexOfDownloadProgress)
                        val _tmpProfile: String
                        _tmpProfile = _stmt.getText(_columnIndexOfProfile)
                        val _tmpAccountIdValue: String
                        _tmpAccountIdValue = _stmt.getText(_columnIndexOfAccountIdValue)
                        val _tmpExpiryAt: Long
                        _tmpExpiryAt = _stmt.getLong(_columnIndexOfExpiryAt)
                        val _tmpAvailablePeriod: Long
                        _tmpAvailablePeriod = _stmt.getLong(_columnIndexOfAvailablePeriod)
                        val _tmpViewablePeriodMinutes: Long
                        _tmpViewablePeriodMinutes = _stmt.getLong(_columnIndexOfViewablePeriodMinutes)
                        val _tmpIsWatched: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfIsWatched).toInt()
                        // Any non-zero stored value reads as true, not only 1, so rows written by
                        // the raw UPDATE statements here, such as isWatched = 1, come back as
                        // true.
                        _tmpIsWatched = _tmp_3 != 0
                        // Each nullable column is tested with isNull before its getter, so SQL
                        // NULL becomes Kotlin null rather than a default number or string. The
                        // same pattern repeats for every nullable column below.
                        val _tmpCuePointSkipIntroStart: Double?
                        if (_stmt.isNull(_columnIndexOfCuePointSkipIntroStart)) {
                            _tmpCuePointSkipIntroStart = null
                        } else {
                            _tmpCuePointSkipIntroStart =
                                _stmt.getDouble(_columnIndexOfCuePointSkipIntroStart)
                        }
                        val _tmpCuePointSkipIntroEnd: Double?
                        if (_stmt.isNull(_columnIndexOfCuePointSkipIntroEnd)) {
                            _tmpCuePointSkipIntroEnd = null
                        } else {
                            _tmpCuePointSkipIntroEnd =
                                _stmt.getDouble(_columnIndexOfCuePointSkipIntroEnd)
                        }
                        val _tmpCuePointUpNextSeconds: Double?
                        if (_stmt.isNull(_columnIndexOfCuePointUpNextSeconds)) {
                            _tmpCuePointUpNextSeconds = null
                        } else {
                            _tmpCuePointUpNextSeconds =
                                _stmt.getDouble(_columnIndexOfCuePointUpNextSeconds)
                        }
                        val _tmpSeries: String?
                        if (_stmt.isNull(_columnIndexOfSeries)) {
                            _tmpSeries = null
                        } else {
                            _tmpSeries = _stmt.getText(_columnIndexOfSeries)
                        }
                        val _tmpSeason: Int
                        _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                        val _tmpEpisodeNumber: Int
                        _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
                        val _tmpSeriesName: String?
                        if (_stmt.isNull(_columnIndexOfSeriesName)) {
                            _tmpSeriesName = null
                        } else {
                            _tmpSeriesName = _stmt.getText(_columnIndexOfSeriesName)
                        }
                        val _tmpSeriesThumbnail: String?
                        if (_stmt.isNull(_columnIndexOfSeriesThumbnail)) {
                            _tmpSeriesThumbnail = null
                        } else {
                            _tmpSeriesThumbnail = _stmt.getText(_columnIndexOfSeriesThumbnail)
                        }
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpThumbnailUrl: String?
                        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        val _tmpPositionMsRaw: Long
                        _tmpPositionMsRaw = _stmt.getLong(_columnIndexOfPositionMsRaw)
                        val _tmpDurationMsRaw: Long
                        _tmpDurationMsRaw = _stmt.getLong(_columnIndexOfDurationMsRaw)
                        val _tmpHasPlaybackEventPending: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfHasPlaybackEventPending).toInt()
                        _tmpHasPlaybackEventPending = _tmp_4 != 0
                        val _tmpBytesDownloadedValue: Long
                        _tmpBytesDownloadedValue =
                            _stmt.getLong(_columnIndexOfBytesDownloadedValue)
                        val _tmpAuthJson: String?
                        if (_stmt.isNull(_columnIndexOfAuthJson)) {
                            _tmpAuthJson = null
                        } else {
                            _tmpAuthJson = _stmt.getText(_columnIndexOfAuthJson)
                        }
                        val _tmpVideoId: String
                        _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
                        val _tmpDownloadIdValue: String
                        _tmpDownloadIdValue = _stmt.getText(_columnIndexOfDownloadIdValue)
                        val _tmpIsRental: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfIsRental).toInt()
                        _tmpIsRental = _tmp_5 != 0
                        val _tmpGenresList: List<String>
                        val _tmp_6: ByteArray?
                        if (_stmt.isNull(_columnIndexOfGenresList)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getBlob(_columnIndexOfGenresList)
                        }
                        _tmpGenresList = converters.fromBlob(_tmp_6)
                        val _tmpLdIdString: String
                        _tmpLdIdString = _stmt.getText(_columnIndexOfLdIdString)
                        val _tmpCreatedAtValue: Long
                        _tmpCreatedAtValue = _stmt.getLong(_columnIndexOfCreatedAtValue)
                        // The Rating is null only when all five columns are NULL. For example, a
                        // row with rating_id set and the other four NULL yields Rating(null, id,
                        // null, null, null), while five NULLs yield no Rating at all.
                        val _tmpRatingValue: Rating?
                        if ((
                                _stmt.isNull(_columnIndexOfRatingValue) &&
                                    _stmt.isNull(_columnIndexOfRatingValue_1) &&
                                    _stmt.isNull(_columnIndexOfRatingValue_2) &&
                                    _stmt.isNull(_columnIndexOfRatingValue_3) &&
                                    _stmt.isNull(_columnIndexOfRatingValue_4)
                                )
                        ) {
                            _tmpRatingValue = null
                        } else {
                            val _tmpAdvisories: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue)) {
                                _tmpAdvisories = null
                            } else {
                                _tmpAdvisories = _stmt.getText(_columnIndexOfRatingValue)
                            }
                            val _tmpId: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue_1)) {
                                _tmpId = null
                            } else {
                                _tmpId = _stmt.getText(_columnIndexOfRatingValue_1)
                            }
                            val _tmpRatingSystem: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue_2)) {
                                _tmpRatingSystem = null
                            } else {
                                _tmpRatingSystem = _stmt.getText(_columnIndexOfRatingValue_2)
                            }
                            val _tmpReason: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue_3)) {
                                _tmpReason = null
                            } else {
                                _tmpReason = _stmt.getText(_columnIndexOfRatingValue_3)
                            }
                            val _tmpRating: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue_4)) {
                                _tmpRating = null
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRatingValue_4)
                            }
                            _tmpRatingValue = Rating(
                                _tmpAdvisories,
                                _tmpId,
                                _tmpRatingSystem,
                                _tmpReason,
                                _tmpRating,
                            )
                        }
                        // DownloadEntity is built by position, and the argument order differs from
                        // the column order: rating is the twentieth argument, right after
                        // thumbnailUrl, although its columns are the last five in the table. A
                        // reordering of the constructor parameters must be mirrored in all six
                        // places in this class that build a DownloadEntity. Otherwise values land
                        // in the wrong properties wherever the types happen to match.
                        _result = DownloadEntity(
                            _tmpContentItemId,
                            _tmpDownloadStatusValue,
                            _tmpDownloadProgress,
                            _tmpProfile,
                            _tmpAccountIdValue,
                            _tmpExpiryAt,
                            _tmpAvailablePeriod,
                            _tmpViewablePeriodMinutes,
                            _tmpIsWatched,
                            _tmpCuePointSkipIntroStart,
                            _tmpCuePointSkipIntroEnd,
                            _tmpCuePointUpNextSeconds,
                            _tmpSeries,
                            _tmpSeason,
                            _tmpEpisodeNumber,
                            _tmpSeriesName,
                            _tmpSeriesThumbnail,
                            _tmpTitle,
                            _tmpThumbnailUrl,
                            _tmpRatingValue,
                            _tmpPositionMsRaw,
                            _tmpDurationMsRaw,
                            _tmpHasPlaybackEventPending,
                            _tmpBytesDownloadedValue,
                            _tmpAuthJson,
                            _tmpVideoId,
                            _tmpDownloadIdValue,
                            _tmpIsRental,
                            _tmpGenresList,
                            _tmpLdIdString,
                            _tmpCreatedAtValue,
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            })
    }

    /**
     * Emits, for one account and profile, a small thumbnail record per download, leaving out
     * status-0 rows and ordering the newest createdAt first. The Flow re-runs the whole query each
     * time Room reports a write to DownloadEntity, including writes to other accounts' rows, so
     * collectors may receive an unchanged list again.
     */
    override fun observeSummaries(accountId: String, profileId: String): Flow<List<DownloadThumbnails>> {
        // The SELECT list fixes positions 0 to 3 as contentItemId, thumbnailUrl, seriesId and
        // seriesThumbnailUrl, and the reader below uses those numbers directly. Reordering the
        // list changes which value goes into which DownloadThumbnails argument.
        val _sql: String =
            "SELECT contentItemId, thumbnailUrl, seriesId, seriesThumbnailUrl FROM DownloadEntity WHERE accountId = ? AND profileId = ? AND downloadStatus != 0 ORDER BY createdAt DESC"
        // The false flag runs the query block without a transaction. The table name array is what
        // Room watches to decide when to run the block again.
        return createFlow(
            database, false, arrayOf<String>("DownloadEntity"), fun (_connection: SQLiteConnection): List<DownloadThumbnails> {
                    // The statement is prepared inside the block, so each re-run prepares, binds,
                    // steps and closes a fresh one.
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        _stmt.bindText(1, accountId)
                        _stmt.bindText(2, profileId)
                        val _result: MutableList<DownloadThumbnails> = mutableListOf<DownloadThumbnails>()
                        while (_stmt.step()) {
                            val _item: DownloadThumbnails
                            val _tmpContentItemId: String
                            _tmpContentItemId = _stmt.getText(0)
                            val _tmpFilesThumbnail: String?
                            if (_stmt.isNull(1)) {
                                _tmpFilesThumbnail = null
                            } else {
                                _tmpFilesThumbnail = _stmt.getText(1)
                            }
                            val _tmpSeries: String?
                            if (_stmt.isNull(2)) {
                                _tmpSeries = null
                            } else {
                                _tmpSeries = _stmt.getText(2)
                            }
                            val _tmpSeriesThumbnail: String?
                            if (_stmt.isNull(3)) {
                                _tmpSeriesThumbnail = null
                            } else {
                                _tmpSeriesThumbnail = _stmt.getText(3)
                            }
                            // The arguments follow the column positions: content item id, the
                            // row's own thumbnailUrl, seriesId and seriesThumbnailUrl, each
                            // nullable except the first.
                            _item = DownloadThumbnails(
                                _tmpContentItemId,
                                _tmpFilesThumbnail,
                                _tmpSeries,
                                _tmpSeriesThumbnail,
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                },
        )
    }

    /**
     * Returns rows of one account and profile at status 3 with a non-empty downloadId and an
     * expiryAt at or before currentTimeMillis. For example, with currentTimeMillis 1000, a row
     * with expiryAt 1000 is returned and one with 1001 is not. getVideoIdsInProgress takes
     * status-3 rows with expiryAt strictly greater, so at the same time value the two expiry tests
     * never both match one row.
     */
    override suspend fun getDownloadsBeforeExpiry(accountId: String, profileId: String, currentTimeMillis: Long): List<DownloadEntity> {
        return performSuspending(database, true, false, fun (_connection: SQLiteConnection): List<DownloadEntity> {
                val sql = "SELECT * FROM DownloadEntity WHERE accountId = ? AND profileId = ? AND downloadStatus = 3 AND downloadId != '' AND expiryAt <= ?"
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    _stmt.bindText(1, accountId)
                    _stmt.bindText(2, profileId)
                    _stmt.bindLong(3, currentTimeMillis)
                    // All index lookups happen once before the loop, so each row then costs only
                    // the getter calls.
                    val _columnIndexOfContentItemId: Int =
                        getColumnIndexOrThrow(_stmt, "contentItemId")
                    val _columnIndexOfDownloadStatus: Int =
                        getColumnIndexOrThrow(_stmt, "downloadStatus")
                    val _columnIndexOfDownloadProgress: Int =
                        getColumnIndexOrThrow(_stmt, "downloadProgress")
                    val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profileId")
                    val _columnIndexOfAccountIdValue: Int =
                        getColumnIndexOrThrow(_stmt, "accountId")
                    val _columnIndexOfExpiryAt: Int = getColumnIndexOrThrow(_stmt, "expiryAt")
                    val _columnIndexOfAvailablePeriod: Int =
                        getColumnIndexOrThrow(_stmt, "availablePeriodMinutes")
                    val _columnIndexOfViewablePeriodMinutes: Int =
                        getColumnIndexOrThrow(_stmt, "viewablePeriodMinutes")
                    val _columnIndexOfIsWatched: Int =
                        getColumnIndexOrThrow(_stmt, "isWatched")
                    val _columnIndexOfCuePointSkipIntroStart: Int =
                        getColumnIndexOrThrow(_stmt, "cuePointSkipIntroStart")
                    val _columnIndexOfCuePointSkipIntroEnd: Int =
                        getColumnIndexOrThrow(_stmt, "cuePointSkipIntroEnd")
                    val _columnIndexOfCuePointUpNextSeconds: Int =
                        getColumnIndexOrThrow(_stmt, "cuePointUpNext")
                    val _columnIndexOfSeries: Int = getColumnIndexOrThrow(_stmt, "seriesId")
                    val _columnIndexOfSeason: Int =
                        getColumnIndexOrThrow(_stmt, "seasonNumber")
                    val _columnIndexOfEpisodeNumber: Int =
                        getColumnIndexOrThrow(_stmt, "episodeNumber")
                    val _columnIndexOfSeriesName: Int =
                        getColumnIndexOrThrow(_stmt, "seriesTitle")
                    val _columnIndexOfSeriesThumbnail: Int =
                        getColumnIndexOrThrow(_stmt, "seriesThumbnailUrl")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfThumbnailUrl: Int =
                        getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfPositionMsRaw: Int =
                        getColumnIndexOrThrow(_stmt, "positionMs")
                    val _columnIndexOfDurationMsRaw: Int =
                        getColumnIndexOrThrow(_stmt, "durationMs")
                    val _columnIndexOfHasPlaybackEventPending: Int =
                        getColumnIndexOrThrow(_stmt, "playbackEventPending")
                    val _columnIndexOfBytesDownloadedValue: Int =
                        getColumnIndexOrThrow(_stmt, "bytesDownloaded")
                    val _columnIndexOfAuthJson: Int =
                        getColumnIndexOrThrow(_stmt, "downloadAuthJson")
                    val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "videoId")
                    val _columnIndexOfDownloadIdValue: Int =
                        getColumnIndexOrThrow(_stmt, "downloadId")
                    val _columnIndexOfIsRental: Int =
                        getColumnIndexOrThrow(_stmt, "isRental")
                    val _columnIndexOfGenresList: Int = getColumnIndexOrThrow(_stmt, "genres")
                    val _columnIndexOfLdIdString: Int = getColumnIndexOrThrow(_stmt, "ldId")
                    val _columnIndexOfCreatedAtValue: Int =
                        getColumnIndexOrThrow(_stmt, "createdAt")
                    val _columnIndexOfRatingValue: Int =
                        getColumnIndexOrThrow(_stmt, "rating_advisories")
                    val _columnIndexOfRatingValue_1: Int =
                        getColumnIndexOrThrow(_stmt, "rating_id")
                    val _columnIndexOfRatingValue_2: Int =
                        getColumnIndexOrThrow(_stmt, "rating_ratingSystem")
                    val _columnIndexOfRatingValue_3: Int =
                        getColumnIndexOrThrow(_stmt, "rating_reason")
                    val _columnIndexOfRatingValue_4: Int =
                        getColumnIndexOrThrow(_stmt, "rating_rating")
                    // The list keeps SQLite's row order, which no ORDER BY fixes here. An empty
                    // list means no row matched.
                    val _result: MutableList<DownloadEntity> =
                        mutableListOf<DownloadEntity>()
                    // Each step moves to the next row and returns false after the last one, which
                    // ends the loop. Every row becomes a new DownloadEntity appended to the
                    // result.
                    while (_stmt.step()) {
                        val _item: DownloadEntity
                        val _tmpContentItemId: String
                        _tmpContentItemId = _stmt.getText(_columnIndexOfContentItemId)
                        val _tmpDownloadStatusValue: Int
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
                        _tmpDownloadStatusValue = _tmp
                        val _tmpDownloadProgress: Double
                        _tmpDownloadProgress = _stmt.getDouble(_columnIndexOfDownloadProgress)
                        val _tmpProfile: String
                        _tmpProfile = _stmt.getText(_columnIndexOfProfile)
                        val _tmpAccountIdValue: String
                        _tmpAccountIdValue = _stmt.getText(_columnIndexOfAccountIdValue)
                        val _tmpExpiryAt: Long
                        _tmpExpiryAt = _stmt.getLong(_columnIndexOfExpiryAt)
                        val _tmpAvailablePeriod: Long
                        _tmpAvailablePeriod = _stmt.getLong(_columnIndexOfAvailablePeriod)
                        val _tmpViewablePeriodMinutes: Long
                        _tmpViewablePeriodMinutes = _stmt.getLong(_columnIndexOfViewablePeriodMinutes)
                        val _tmpIsWatched: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfIsWatched).toInt()
                        _tmpIsWatched = _tmp_3 != 0
                        val _tmpCuePointSkipIntroStart: Double?
                        if (_stmt.isNull(_columnIndexOfCuePointSkipIntroStart)) {
                            _tmpCuePointSkipIntroStart = null
                        } else {
                            _tmpCuePointSkipIntroStart =
                                _stmt.getDouble(_columnIndexOfCuePointSkipIntroStart)
                        }
                        val _tmpCuePointSkipIntroEnd: Double?
                        if (_stmt.isNull(_columnIndexOfCuePointSkipIntroEnd)) {
                            _tmpCuePointSkipIntroEnd = null
                        } else {
                            _tmpCuePointSkipIntroEnd =
                                _stmt.getDouble(_columnIndexOfCuePointSkipIntroEnd)
                        }
                        val _tmpCuePointUpNextSeconds: Double?
                        if (_stmt.isNull(_columnIndexOfCuePointUpNextSeconds)) {
                            _tmpCuePointUpNextSeconds = null
                        } else {
                            _tmpCuePointUpNextSeconds =
                                _stmt.getDouble(_columnIndexOfCuePointUpNextSeconds)
                        }
                        val _tmpSeries: String?
                        if (_stmt.isNull(_columnIndexOfSeries)) {
                            _tmpSeries = null
                        } else {
                            _tmpSeries = _stmt.getText(_columnIndexOfSeries)
                        }
                        val _tmpSeason: Int
                        _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                        val _tmpEpisodeNumber: Int
                        _tmpEpisodeNumber =
                            _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
                        val _tmpSeriesName: String?
                        if (_stmt.isNull(_columnIndexOfSeriesName)) {
                            _tmpSeriesName = null
                        } else {
                            _tmpSeriesName = _stmt.getText(_columnIndexOfSeriesName)
                        }
                        val _tmpSeriesThumbnail: String?
                        if (_stmt.isNull(_columnIndexOfSeriesThumbnail)) {
                            _tmpSeriesThumbnail = null
                        } else {
                            _tmpSeriesThumbnail =
                                _stmt.getText(_columnIndexOfSeriesThumbnail)
                        }
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpThumbnailUrl: String?
                        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        val _tmpPositionMsRaw: Long
                        _tmpPositionMsRaw = _stmt.getLong(_columnIndexOfPositionMsRaw)
                        val _tmpDurationMsRaw: Long
                        _tmpDurationMsRaw = _stmt.getLong(_columnIndexOfDurationMsRaw)
                        val _tmpHasPlaybackEventPending: Boolean
                        val _tmp_4: Int
                        _tmp_4 =
                            _stmt.getLong(_columnIndexOfHasPlaybackEventPending).toInt()
                        _tmpHasPlaybackEventPending = _tmp_4 != 0
                        val _tmpBytesDownloadedValue: Long
                        _tmpBytesDownloadedValue =
                            _stmt.getLong(_columnIndexOfBytesDownloadedValue)
                        val _tmpAuthJson: String?
                        if (_stmt.isNull(_columnIndexOfAuthJson)) {
                            _tmpAuthJson = null
                        } else {
                            _tmpAuthJson = _stmt.getText(_columnIndexOfAuthJson)
                        }
                        val _tmpVideoId: String
                        _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
                        val _tmpDownloadIdValue: String
                        _tmpDownloadIdValue = _stmt.getText(_columnIndexOfDownloadIdValue)
                        val _tmpIsRental: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfIsRental).toInt()
                        _tmpIsRental = _tmp_5 != 0
                        val _tmpGenresList: List<String>
                        val _tmp_6: ByteArray?
                        if (_stmt.isNull(_columnIndexOfGenresList)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getBlob(_columnIndexOfGenresList)
                        }
                        _tmpGenresList = converters.fromBlob(_tmp_6)
                        val _tmpLdIdString: String
                        _tmpLdIdString = _stmt.getText(_columnIndexOfLdIdString)
                        val _tmpCreatedAtValue: Long
                        _tmpCreatedAtValue = _stmt.getLong(_columnIndexOfCreatedAtValue)
                        val _tmpRatingValue: Rating?
                        if ((
                                _stmt.isNull(_columnIndexOfRatingValue) &&
                                    _stmt.isNull(_columnIndexOfRatingValue_1) &&
                                    _stmt.isNull(_columnIndexOfRatingValue_2) &&
                                    _stmt.isNull(_columnIndexOfRatingValue_3) &&
                                    _stmt.isNull(_columnIndexOfRatingValue_4)
                                )
                        ) {
                            _tmpRatingValue = null
                        } else {
                            val _tmpAdvisories: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue)) {
                                _tmpAdvisories = null
                            } else {
                                _tmpAdvisories = _stmt.getText(_columnIndexOfRatingValue)
                            }
                            val _tmpId: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue_1)) {
                                _tmpId = null
                            } else {
                                _tmpId = _stmt.getText(_columnIndexOfRatingValue_1)
                            }
                            val _tmpRatingSystem: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue_2)) {
                                _tmpRatingSystem = null
                            } else {
                                _tmpRatingSystem = _stmt.getText(_columnIndexOfRatingValue_2)
                            }
                            val _tmpReason: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue_3)) {
                                _tmpReason = null
                            } else {
                                _tmpReason = _stmt.getText(_columnIndexOfRatingValue_3)
                            }
                            val _tmpRating: String?
                            if (_stmt.isNull(_columnIndexOfRatingValue_4)) {
                                _tmpRating = null
                            } else {
                                _tmpRating = _stmt.getText(_columnIndexOfRatingValue_4)
                            }
                            _tmpRatingValue = Rating(
                                _tmpAdvisories,
                                _tmpId,
                                _tmpRatingSystem,
                                _tmpReason,
                                _tmpRating,
                            )
                        }
                        _item = DownloadEntity(
                            _tmpContentItemId,
                            _tmpDownloadStatusValue,
                            _tmpDownloadProgress,
                            _tmpProfile,
                            _tmpAccountIdValue,
                            _tmpExpiryAt,
                            _tmpAvailablePeriod,
                            _tmpViewablePeriodMinutes,
                            _tmpIsWatched,
                            _tmpCuePointSkipIntroStart,
                            _tmpCuePointSkipIntroEnd,
                            _tmpCuePointUpNextSeconds,
                            _tmpSeries,
                            _tmpSeason,
                            _tmpEpisodeNumber,
                            _tmpSeriesName,
                            _tmpSeriesThumbnail,
                            _tmpTitle,
                            _tmpThumbnailUrl,
                            _tmpRatingValue,
                            _tmpPositionMsRaw,
                            _tmpDurationMsRaw,
                            _tmpHasPlaybackEventPending,
                            _tmpBytesDownloadedValue,
                            _tmpAuthJson,
                            _tmpVideoId,
                            _tmpDownloadIdValue,
                            _tmpIsRental,
                            _tmpGenresList,
                            _tmpLdIdString,
                            _tmpCreatedAtValue,
                        )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            })
    }

    /**
     * Deletes the row of the triple only while it is at status 0. A row that has moved to any
     * other status stays, and the call then changes nothing. deletePendingDownloads removes the
     * status-0 rows of every account at once.
     */
    override suspend fun deleteQueuedDownloads(accountId: String, profileId: String, contentItemId: String) {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "DELETE FROM DownloadEntity WHERE downloadStatus = 0 AND accountId = ? AND profileId = ? AND contentItemId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, contentItemId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row in the table, across all accounts and profiles, with no status filter and
     * no ORDER BY. Rows at 0 and -1 are included, and the order is whatever SQLite produces.
     */
    override suspend fun getAllDownloads(): List<DownloadEntity> = performSuspending(database, true, false, fun (_connection: SQLiteConnection): List<DownloadEntity> {
            val sql = "SELECT * FROM DownloadEntity"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                val _columnIndexOfContentItemId: Int =
                    getColumnIndexOrThrow(_stmt, "contentItemId")
                val _columnIndexOfDownloadStatus: Int =
                    getColumnIndexOrThrow(_stmt, "downloadStatus")
                val _columnIndexOfDownloadProgress: Int =
                    getColumnIndexOrThrow(_stmt, "downloadProgress")
                val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountIdValue: Int =
                    getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfExpiryAt: Int = getColumnIndexOrThrow(_stmt, "expiryAt")
                val _columnIndexOfAvailablePeriod: Int =
                    getColumnIndexOrThrow(_stmt, "availablePeriodMinutes")
                val _columnIndexOfViewablePeriodMinutes: Int =
                    getColumnIndexOrThrow(_stmt, "viewablePeriodMinutes")
                val _columnIndexOfIsWatched: Int =
                    getColumnIndexOrThrow(_stmt, "isWatched")
                val _columnIndexOfCuePointSkipIntroStart: Int =
                    getColumnIndexOrThrow(_stmt, "cuePointSkipIntroStart")
                val _columnIndexOfCuePointSkipIntroEnd: Int =
                    getColumnIndexOrThrow(_stmt, "cuePointSkipIntroEnd")
                val _columnIndexOfCuePointUpNextSeconds: Int =
                    getColumnIndexOrThrow(_stmt, "cuePointUpNext")
                val _columnIndexOfSeries: Int = getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
                val _columnIndexOfEpisodeNumber: Int =
                    getColumnIndexOrThrow(_stmt, "episodeNumber")
                val _columnIndexOfSeriesName: Int =
                    getColumnIndexOrThrow(_stmt, "seriesTitle")
                val _columnIndexOfSeriesThumbnail: Int =
                    getColumnIndexOrThrow(_stmt, "seriesThumbnailUrl")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfThumbnailUrl: Int =
                    getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfPositionMsRaw: Int =
                    getColumnIndexOrThrow(_stmt, "positionMs")
                val _columnIndexOfDurationMsRaw: Int =
                    getColumnIndexOrThrow(_stmt, "durationMs")
                val _columnIndexOfHasPlaybackEventPending: Int =
                    getColumnIndexOrThrow(_stmt, "playbackEventPending")
                val _columnIndexOfBytesDownloadedValue: Int =
                    getColumnIndexOrThrow(_stmt, "bytesDownloaded")
                val _columnIndexOfAuthJson: Int =
                    getColumnIndexOrThrow(_stmt, "downloadAuthJson")
                val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "videoId")
                val _columnIndexOfDownloadIdValue: Int =
                    getColumnIndexOrThrow(_stmt, "downloadId")
                val _columnIndexOfIsRental: Int = getColumnIndexOrThrow(_stmt, "isRental")
                val _columnIndexOfGenresList: Int = getColumnIndexOrThrow(_stmt, "genres")
                val _columnIndexOfLdIdString: Int = getColumnIndexOrThrow(_stmt, "ldId")
                val _columnIndexOfCreatedAtValue: Int =
                    getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfRatingValue: Int =
                    getColumnIndexOrThrow(_stmt, "rating_advisories")
                val _columnIndexOfRatingValue_1: Int =
                    getColumnIndexOrThrow(_stmt, "rating_id")
                val _columnIndexOfRatingValue_2: Int =
                    getColumnIndexOrThrow(_stmt, "rating_ratingSystem")
                val _columnIndexOfRatingValue_3: Int =
                    getColumnIndexOrThrow(_stmt, "rating_reason")
                val _columnIndexOfRatingValue_4: Int =
                    getColumnIndexOrThrow(_stmt, "rating_rating")
                val _result: MutableList<DownloadEntity> = mutableListOf<DownloadEntity>()
                // The mapping below is the same column-by-column rebuild as in
                // getDownloadByContentItem, applied to every row instead of the first.
                while (_stmt.step()) {
                    val _item: DownloadEntity
                    val _tmpContentItemId: String
                    _tmpContentItemId = _stmt.getText(_columnIndexOfContentItemId)
                    val _tmpDownloadStatusValue: Int
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
                    _tmpDownloadStatusValue = _tmp
                    val _tmpDownloadProgress: Double
                    _tmpDownloadProgress = _stmt.getDouble(_columnIndexOfDownloadProgress)
                    val _tmpProfile: String
                    _tmpProfile = _stmt.getText(_columnIndexOfProfile)
                    val _tmpAccountIdValue: String
                    _tmpAccountIdValue = _stmt.getText(_columnIndexOfAccountIdValue)
                    val _tmpExpiryAt: Long
                    _tmpExpiryAt = _stmt.getLong(_columnIndexOfExpiryAt)
                    val _tmpAvailablePeriod: Long
                    _tmpAvailablePeriod = _stmt.getLong(_columnIndexOfAvailablePeriod)
                    val _tmpViewablePeriodMinutes: Long
                    _tmpViewablePeriodMinutes = _stmt.getLong(_columnIndexOfViewablePeriodMinutes)
                    val _tmpIsWatched: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsWatched).toInt()
                    _tmpIsWatched = _tmp_3 != 0
                    val _tmpCuePointSkipIntroStart: Double?
                    if (_stmt.isNull(_columnIndexOfCuePointSkipIntroStart)) {
                        _tmpCuePointSkipIntroStart = null
                    } else {
                        _tmpCuePointSkipIntroStart =
                            _stmt.getDouble(_columnIndexOfCuePointSkipIntroStart)
                    }
                    val _tmpCuePointSkipIntroEnd: Double?
                    if (_stmt.isNull(_columnIndexOfCuePointSkipIntroEnd)) {
                        _tmpCuePointSkipIntroEnd = null
                    } else {
                        _tmpCuePointSkipIntroEnd =
                            _stmt.getDouble(_columnIndexOfCuePointSkipIntroEnd)
                    }
                    val _tmpCuePointUpNextSeconds: Double?
                    if (_stmt.isNull(_columnIndexOfCuePointUpNextSeconds)) {
                        _tmpCuePointUpNextSeconds = null
                    } else {
                        _tmpCuePointUpNextSeconds =
                            _stmt.getDouble(_columnIndexOfCuePointUpNextSeconds)
                    }
                    val _tmpSeries: String?
                    if (_stmt.isNull(_columnIndexOfSeries)) {
                        _tmpSeries = null
                    } else {
                        _tmpSeries = _stmt.getText(_columnIndexOfSeries)
                    }
                    val _tmpSeason: Int
                    _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                    val _tmpEpisodeNumber: Int
                    _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
                    val _tmpSeriesName: String?
                    if (_stmt.isNull(_columnIndexOfSeriesName)) {
                        _tmpSeriesName = null
                    } else {
                        _tmpSeriesName = _stmt.getText(_columnIndexOfSeriesName)
                    }
                    val _tmpSeriesThumbnail: String?
                    if (_stmt.isNull(_columnIndexOfSeriesThumbnail)) {
                        _tmpSeriesThumbnail = null
                    } else {
                        _tmpSeriesThumbnail = _stmt.getText(_columnIndexOfSeriesThumbnail)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpPositionMsRaw: Long
                    _tmpPositionMsRaw = _stmt.getLong(_columnIndexOfPositionMsRaw)
                    val _tmpDurationMsRaw: Long
                    _tmpDurationMsRaw = _stmt.getLong(_columnIndexOfDurationMsRaw)
                    val _tmpHasPlaybackEventPending: Boolean
                    val _tmp_4: Int
                    _tmp_4 =
                        _stmt.getLong(_columnIndexOfHasPlaybackEventPending).toInt()
                    _tmpHasPlaybackEventPending = _tmp_4 != 0
                    val _tmpBytesDownloadedValue: Long
                    _tmpBytesDownloadedValue =
                        _stmt.getLong(_columnIndexOfBytesDownloadedValue)
                    val _tmpAuthJson: String?
                    if (_stmt.isNull(_columnIndexOfAuthJson)) {
                        _tmpAuthJson = null
                    } else {
                        _tmpAuthJson = _stmt.getText(_columnIndexOfAuthJson)
                    }
                    val _tmpVideoId: String
                    _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
                    val _tmpDownloadIdValue: String
                    _tmpDownloadIdValue = _stmt.getText(_columnIndexOfDownloadIdValue)
                    val _tmpIsRental: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsRental).toInt()
                    _tmpIsRental = _tmp_5 != 0
                    val _tmpGenresList: List<String>
                    val _tmp_6: ByteArray?
                    if (_stmt.isNull(_columnIndexOfGenresList)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getBlob(_columnIndexOfGenresList)
                    }
                    _tmpGenresList = converters.fromBlob(_tmp_6)
                    val _tmpLdIdString: String
                    _tmpLdIdString = _stmt.getText(_columnIndexOfLdIdString)
                    val _tmpCreatedAtValue: Long
                    _tmpCreatedAtValue = _stmt.getLong(_columnIndexOfCreatedAtValue)
                    val _tmpRatingValue: Rating?
                    if ((
                            _stmt.isNull(_columnIndexOfRatingValue) &&
                                _stmt.isNull(_columnIndexOfRatingValue_1) &&
                                _stmt.isNull(_columnIndexOfRatingValue_2) &&
                                _stmt.isNull(_columnIndexOfRatingValue_3) &&
                                _stmt.isNull(_columnIndexOfRatingValue_4)
                            )
                    ) {
                        _tmpRatingValue = null
                    } else {
                        val _tmpAdvisories: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue)) {
                            _tmpAdvisories = null
                        } else {
                            _tmpAdvisories = _stmt.getText(_columnIndexOfRatingValue)
                        }
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue_1)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfRatingValue_1)
                        }
                        val _tmpRatingSystem: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue_2)) {
                            _tmpRatingSystem = null
                        } else {
                            _tmpRatingSystem = _stmt.getText(_columnIndexOfRatingValue_2)
                        }
                        val _tmpReason: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue_3)) {
                            _tmpReason = null
                        } else {
                            _tmpReason = _stmt.getText(_columnIndexOfRatingValue_3)
                        }
                        val _tmpRating: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue_4)) {
                            _tmpRating = null
                        } else {
                            _tmpRating = _stmt.getText(_columnIndexOfRatingValue_4)
                        }
                        _tmpRatingValue = Rating(
                            _tmpAdvisories,
                            _tmpId,
                            _tmpRatingSystem,
                            _tmpReason,
                            _tmpRating,
                        )
                    }
                    _item = DownloadEntity(
                        _tmpContentItemId,
                        _tmpDownloadStatusValue,
                        _tmpDownloadProgress,
                        _tmpProfile,
                        _tmpAccountIdValue,
                        _tmpExpiryAt,
                        _tmpAvailablePeriod,
                        _tmpViewablePeriodMinutes,
                        _tmpIsWatched,
                        _tmpCuePointSkipIntroStart,
                        _tmpCuePointSkipIntroEnd,
                        _tmpCuePointUpNextSeconds,
                        _tmpSeries,
                        _tmpSeason,
                        _tmpEpisodeNumber,
                        _tmpSeriesName,
                        _tmpSeriesThumbnail,
                        _tmpTitle,
                        _tmpThumbnailUrl,
                        _tmpRatingValue,
                        _tmpPositionMsRaw,
                        _tmpDurationMsRaw,
                        _tmpHasPlaybackEventPending,
                        _tmpBytesDownloadedValue,
                        _tmpAuthJson,
                        _tmpVideoId,
                        _tmpDownloadIdValue,
                        _tmpIsRental,
                        _tmpGenresList,
                        _tmpLdIdString,
                        _tmpCreatedAtValue,
                    )
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        })

    // Returns true when a completed download with a download id exists for the video.
    override suspend fun hasVideoDownloaded(videoId: String): Boolean = performSuspending(database, true, false, fun (_connection: SQLiteConnection): Boolean {
            // This is not filtered by account or profile, so a completed download of the video
            // under any profile makes the result true. A status 3 row whose downloadId was
            // blanked does not count. DISTINCT has no effect inside EXISTS.
            val sql = "SELECT EXISTS(SELECT DISTINCT videoId FROM DownloadEntity WHERE videoId = ? AND downloadStatus = 3 AND downloadId != '')"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindText(1, videoId)
                val _result: Boolean
                // SELECT EXISTS always returns exactly one row, so step returns true on every
                // normal call and the else branch only covers an empty result.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    // SQLite returns EXISTS as 1 or 0.
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                return _result
            } finally {
                _stmt.close()
            }
        })

    /**
     * Rewrites all columns of the row keyed by the entity's contentItemId, profileId and accountId
     * through updateAdapter and drops the changed-row count. Updating a row that does not exist
     * therefore does nothing, without an error; insertDownloadEntity is the method that creates
     * rows.
     */
    override suspend fun updateDownload(entity: DownloadEntity) {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            updateAdapter.handle(_connection, entity)
        }
    }

    /**
     * Moves every row of the account and profile with this videoId to status 3, sets progress to
     * 100.0 and stores the final downloadId and byte count. It keys on videoId, not contentItemId,
     * so if several rows in the profile share the video, all of them are completed together.
     */
    override suspend fun updateDownloadComplete(
        accountId: String,
        profileId: String,
        videoId: String,
        downloadId: String,
        bytesDownloaded: Long,
    ) {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "UPDATE DownloadEntity SET downloadStatus = 3, downloadProgress = 100.0, downloadId = ?, bytesDownloaded = ? WHERE accountId = ? AND profileId = ? AND videoId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // Placeholders are numbered in text order: downloadId and bytesDownloaded in the
                // SET list are 1 and 2, and the three WHERE ids are 3 to 5, which is the order of
                // these binds.
                _stmt.bindText(1, downloadId)
                _stmt.bindLong(2, bytesDownloaded)
                _stmt.bindText(3, accountId)
                _stmt.bindText(4, profileId)
                _stmt.bindText(5, videoId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets a new expiryAt and marks the row watched, but only for a status-3 row not yet watched.
     * For example, a first call with expiryAt 5000 stores 5000 and isWatched 1. A second call with
     * 9000 then matches no row because isWatched is already 1, so the expiry stays 5000. Rows at
     * other statuses are never changed here.
     */
    override suspend fun updateExpiryAndWatched(
        accountId: String,
        profileId: String,
        contentItemId: String,
        expiryAt: Long,
    ) {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "UPDATE DownloadEntity SET expiryAt = ?, isWatched = 1 WHERE accountId = ? AND profileId = ? AND contentItemId = ? AND downloadStatus = 3 AND isWatched = 0"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // The binds follow text order: the new expiryAt in the SET list is 1, and the
                // three ids are 2 to 4.
                _stmt.bindLong(1, expiryAt)
                _stmt.bindText(2, accountId)
                _stmt.bindText(3, profileId)
                _stmt.bindText(4, contentItemId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns one list that mixes every contentItemId in the table with every non-null seriesId,
     * across all accounts. UNION removes duplicates across both halves, so an id used both as a
     * content item and as a series appears once. Without an ORDER BY the order is not fixed.
     */
    override suspend fun getDistinctContentIds(): List<String> = performSuspending(database, true, false, fun (_connection: SQLiteConnection): List<String> {
            // Both halves of the UNION must keep exactly one column each, because the loop below
            // reads only position 0.
            val _sql: String = "SELECT DISTINCT contentItemId FROM DownloadEntity UNION SELECT DISTINCT seriesId FROM DownloadEntity WHERE seriesId IS NOT NULL"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf<String>()
                // getText(0) reads the single column of the compound SELECT by position, so the
                // column name that SQLite reports for the result plays no part.
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        })

    /**
     * Deletes every status-0 row of all accounts and profiles in one statement; rows at any other
     * status stay.
     */
    override suspend fun deletePendingDownloads() {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "DELETE FROM DownloadEntity WHERE downloadStatus = 0"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // With nothing to bind, the prepared statement is stepped directly.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets status -1 on every row of the account and profile with this videoId. This matches the
     * videoId keying of updateStatusAndProgress and updateDownloadComplete, so a failure can be
     * recorded when only the video id is known.
     */
    override suspend fun markFailedByVideoId(
        accountId: String,
        profileId: String,
        videoId: String,
    ) {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "UPDATE DownloadEntity SET downloadStatus = -1 WHERE accountId = ? AND profileId = ? AND videoId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, videoId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Clears playbackEventPending for the triple, but only when the row is at status 3. It does
     * not report whether a row matched, unlike updatePlaybackPositionAndFlag, which returns the
     * change count.
     */
    override suspend fun markPlaybackEventSent(
        accountId: String,
        profileId: String,
        contentItemId: String,
    ) {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "UPDATE DownloadEntity SET playbackEventPending = 0 WHERE accountId = ? AND profileId = ? AND contentItemId = ? AND downloadStatus = 3"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, contentItemId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same mapping as getDownloadByContentItem but keys on videoId within the account and
     * profile. When several rows share the video, only the first one stepped is returned, with no
     * ORDER BY to fix which, and null means no row matched.
     */
    override suspend fun getDownloadByVideoId(
        accountId: String,
        profileId: String,
        videoId: String,
    ): DownloadEntity? = performSuspending(database, true, false, fun (_connection: SQLiteConnection): DownloadEntity? {
            // The WHERE clause is the one getContentItemIdForVideo uses, so both readers agree on
            // which rows belong to a video.
            val sql = "SELECT * FROM DownloadEntity WHERE accountId = ? AND profileId = ? AND videoId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindText(2, profileId)
                _stmt.bindText(3, videoId)
                val _columnIndexOfContentItemId: Int =
                    getColumnIndexOrThrow(_stmt, "contentItemId")
                val _columnIndexOfDownloadStatus: Int =
                    getColumnIndexOrThrow(_stmt, "downloadStatus")
                val _columnIndexOfDownloadProgress: Int =
                    getColumnIndexOrThrow(_stmt, "downloadProgress")
                val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profileId")
                val _columnIndexOfAccountIdValue: Int =
                    getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfExpiryAt: Int = getColumnIndexOrThrow(_stmt, "expiryAt")
                val _columnIndexOfAvailablePeriod: Int =
                    getColumnIndexOrThrow(_stmt, "availablePeriodMinutes")
                val _columnIndexOfViewablePeriodMinutes: Int =
                    getColumnIndexOrThrow(_stmt, "viewablePeriodMinutes")
                val _columnIndexOfIsWatched: Int =
                    getColumnIndexOrThrow(_stmt, "isWatched")
                val _columnIndexOfCuePointSkipIntroStart: Int =
                    getColumnIndexOrThrow(_stmt, "cuePointSkipIntroStart")
                val _columnIndexOfCuePointSkipIntroEnd: Int =
                    getColumnIndexOrThrow(_stmt, "cuePointSkipIntroEnd")
                val _columnIndexOfCuePointUpNextSeconds: Int =
                    getColumnIndexOrThrow(_stmt, "cuePointUpNext")
                val _columnIndexOfSeries: Int = getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfSeason: Int =
                    getColumnIndexOrThrow(_stmt, "seasonNumber")
                val _columnIndexOfEpisodeNumber: Int =
                    getColumnIndexOrThrow(_stmt, "episodeNumber")
                val _columnIndexOfSeriesName: Int =
                    getColumnIndexOrThrow(_stmt, "seriesTitle")
                val _columnIndexOfSeriesThumbnail: Int =
                    getColumnIndexOrThrow(_stmt, "seriesThumbnailUrl")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfThumbnailUrl: Int =
                    getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfPositionMsRaw: Int =
                    getColumnIndexOrThrow(_stmt, "positionMs")
                val _columnIndexOfDurationMsRaw: Int =
                    getColumnIndexOrThrow(_stmt, "durationMs")
                val _columnIndexOfHasPlaybackEventPending: Int =
                    getColumnIndexOrThrow(_stmt, "playbackEventPending")
                val _columnIndexOfBytesDownloadedValue: Int =
                    getColumnIndexOrThrow(_stmt, "bytesDownloaded")
                val _columnIndexOfAuthJson: Int =
                    getColumnIndexOrThrow(_stmt, "downloadAuthJson")
                val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "videoId")
                val _columnIndexOfDownloadIdValue: Int =
                    getColumnIndexOrThrow(_stmt, "downloadId")
                val _columnIndexOfIsRental: Int = getColumnIndexOrThrow(_stmt, "isRental")
                val _columnIndexOfGenresList: Int = getColumnIndexOrThrow(_stmt, "genres")
                val _columnIndexOfLdIdString: Int = getColumnIndexOrThrow(_stmt, "ldId")
                val _columnIndexOfCreatedAtValue: Int =
                    getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfRatingValue: Int =
                    getColumnIndexOrThrow(_stmt, "rating_advisories")
                val _columnIndexOfRatingValue_1: Int =
                    getColumnIndexOrThrow(_stmt, "rating_id")
                val _columnIndexOfRatingValue_2: Int =
                    getColumnIndexOrThrow(_stmt, "rating_ratingSystem")
                val _columnIndexOfRatingValue_3: Int =
                    getColumnIndexOrThrow(_stmt, "rating_reason")
                val _columnIndexOfRatingValue_4: Int =
                    getColumnIndexOrThrow(_stmt, "rating_rating")
                val _result: DownloadEntity?
                if (_stmt.step()) {
                    val _tmpContentItemId: String
                    _tmpContentItemId = _stmt.getText(_columnIndexOfContentItemId)
                    val _tmpDownloadStatusValue: Int
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
                    _tmpDownloadStatusValue = _tmp
                    val _tmpDownloadProgress: Double
                    _tmpDownloadProgress = _stmt.getDouble(_columnIndexOfDownloadProgress)
                    val _tmpProfile: String
                    _tmpProfile = _stmt.getText(_columnIndexOfProfile)
                    val _tmpAccountIdValue: String
                    _tmpAccountIdValue = _stmt.getText(_columnIndexOfAccountIdValue)
                    val _tmpExpiryAt: Long
                    _tmpExpiryAt = _stmt.getLong(_columnIndexOfExpiryAt)
                    val _tmpAvailablePeriod: Long
                    _tmpAvailablePeriod = _stmt.getLong(_columnIndexOfAvailablePeriod)
                    val _tmpViewablePeriodMinutes: Long
                    _tmpViewablePeriodMinutes = _stmt.getLong(_columnIndexOfViewablePeriodMinutes)
                    val _tmpIsWatched: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsWatched).toInt()
                    _tmpIsWatched = _tmp_3 != 0
                    val _tmpCuePointSkipIntroStart: Double?
                    if (_stmt.isNull(_columnIndexOfCuePointSkipIntroStart)) {
                        _tmpCuePointSkipIntroStart = null
                    } else {
                        _tmpCuePointSkipIntroStart =
                            _stmt.getDouble(_columnIndexOfCuePointSkipIntroStart)
                    }
                    val _tmpCuePointSkipIntroEnd: Double?
                    if (_stmt.isNull(_columnIndexOfCuePointSkipIntroEnd)) {
                        _tmpCuePointSkipIntroEnd = null
                    } else {
                        _tmpCuePointSkipIntroEnd =
                            _stmt.getDouble(_columnIndexOfCuePointSkipIntroEnd)
                    }
                    val _tmpCuePointUpNextSeconds: Double?
                    if (_stmt.isNull(_columnIndexOfCuePointUpNextSeconds)) {
                        _tmpCuePointUpNextSeconds = null
                    } else {
                        _tmpCuePointUpNextSeconds =
                            _stmt.getDouble(_columnIndexOfCuePointUpNextSeconds)
                    }
                    val _tmpSeries: String?
                    if (_stmt.isNull(_columnIndexOfSeries)) {
                        _tmpSeries = null
                    } else {
                        _tmpSeries = _stmt.getText(_columnIndexOfSeries)
                    }
                    val _tmpSeason: Int
                    _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                    val _tmpEpisodeNumber: Int
                    _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
                    val _tmpSeriesName: String?
                    if (_stmt.isNull(_columnIndexOfSeriesName)) {
                        _tmpSeriesName = null
                    } else {
                        _tmpSeriesName = _stmt.getText(_columnIndexOfSeriesName)
                    }
                    val _tmpSeriesThumbnail: String?
                    if (_stmt.isNull(_columnIndexOfSeriesThumbnail)) {
                        _tmpSeriesThumbnail = null
                    } else {
                        _tmpSeriesThumbnail = _stmt.getText(_columnIndexOfSeriesThumbnail)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpPositionMsRaw: Long
                    _tmpPositionMsRaw = _stmt.getLong(_columnIndexOfPositionMsRaw)
                    val _tmpDurationMsRaw: Long
                    _tmpDurationMsRaw = _stmt.getLong(_columnIndexOfDurationMsRaw)
                    val _tmpHasPlaybackEventPending: Boolean
                    val _tmp_4: Int
                    _tmp_4 =
                        _stmt.getLong(_columnIndexOfHasPlaybackEventPending).toInt()
                    _tmpHasPlaybackEventPending = _tmp_4 != 0
                    val _tmpBytesDownloadedValue: Long
                    _tmpBytesDownloadedValue =
                        _stmt.getLong(_columnIndexOfBytesDownloadedValue)
                    val _tmpAuthJson: String?
                    if (_stmt.isNull(_columnIndexOfAuthJson)) {
                        _tmpAuthJson = null
                    } else {
                        _tmpAuthJson = _stmt.getText(_columnIndexOfAuthJson)
                    }
                    val _tmpVideoId: String
                    _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
                    val _tmpDownloadIdValue: String
                    _tmpDownloadIdValue = _stmt.getText(_columnIndexOfDownloadIdValue)
                    val _tmpIsRental: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsRental).toInt()
                    _tmpIsRental = _tmp_5 != 0
                    val _tmpGenresList: List<String>
                    val _tmp_6: ByteArray?
                    if (_stmt.isNull(_columnIndexOfGenresList)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getBlob(_columnIndexOfGenresList)
                    }
                    _tmpGenresList = converters.fromBlob(_tmp_6)
                    val _tmpLdIdString: String
                    _tmpLdIdString = _stmt.getText(_columnIndexOfLdIdString)
                    val _tmpCreatedAtValue: Long
                    _tmpCreatedAtValue = _stmt.getLong(_columnIndexOfCreatedAtValue)
                    val _tmpRatingValue: Rating?
                    if ((
                            _stmt.isNull(_columnIndexOfRatingValue) &&
                                _stmt.isNull(_columnIndexOfRatingValue_1) &&
                                _stmt.isNull(_columnIndexOfRatingValue_2) &&
                                _stmt.isNull(_columnIndexOfRatingValue_3) &&
                                _stmt.isNull(_columnIndexOfRatingValue_4)
                            )
                    ) {
                        _tmpRatingValue = null
                    } else {
                        val _tmpAdvisories: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue)) {
                            _tmpAdvisories = null
                        } else {
                            _tmpAdvisories = _stmt.getText(_columnIndexOfRatingValue)
                        }
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue_1)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfRatingValue_1)
                        }
                        val _tmpRatingSystem: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue_2)) {
                            _tmpRatingSystem = null
                        } else {
                            _tmpRatingSystem = _stmt.getText(_columnIndexOfRatingValue_2)
                        }
                        val _tmpReason: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue_3)) {
                            _tmpReason = null
                        } else {
                            _tmpReason = _stmt.getText(_columnIndexOfRatingValue_3)
                        }
                        val _tmpRating: String?
                        if (_stmt.isNull(_columnIndexOfRatingValue_4)) {
                            _tmpRating = null
                        } else {
                            _tmpRating = _stmt.getText(_columnIndexOfRatingValue_4)
                        }
                        _tmpRatingValue = Rating(
                            _tmpAdvisories,
                            _tmpId,
                            _tmpRatingSystem,
                            _tmpReason,
                            _tmpRating,
                        )
                    }
                    _result = DownloadEntity(
                        _tmpContentItemId,
                        _tmpDownloadStatusValue,
                        _tmpDownloadProgress,
                        _tmpProfile,
                        _tmpAccountIdValue,
                        _tmpExpiryAt,
                        _tmpAvailablePeriod,
                        _tmpViewablePeriodMinutes,
                        _tmpIsWatched,
                        _tmpCuePointSkipIntroStart,
                        _tmpCuePointSkipIntroEnd,
                        _tmpCuePointUpNextSeconds,
                        _tmpSeries,
                        _tmpSeason,
                        _tmpEpisodeNumber,
                        _tmpSeriesName,
                        _tmpSeriesThumbnail,
                        _tmpTitle,
                        _tmpThumbnailUrl,
                        _tmpRatingValue,
                        _tmpPositionMsRaw,
                        _tmpDurationMsRaw,
                        _tmpHasPlaybackEventPending,
                        _tmpBytesDownloadedValue,
                        _tmpAuthJson,
                        _tmpVideoId,
                        _tmpDownloadIdValue,
                        _tmpIsRental,
                        _tmpGenresList,
                        _tmpLdIdString,
                        _tmpCreatedAtValue,
                    )
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        })

    /**
     * Sets status -1 on every row of all accounts whose status is neither 0 nor 3, which includes
     * rows at 1 or 2 and rows already at -1. For example, statuses 0, 1, 2, 3 and -1 become 0, -1,
     * -1, 3 and -1. Status-0 rows are untouched, so deletePendingDownloads can still remove them.
     */
    override suspend fun markStaleDownloadsFailed() {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "UPDATE DownloadEntity SET downloadStatus = -1 WHERE downloadStatus NOT IN (0, 3)"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the rows of one series for the account and profile, excluding status 0, sorted by
     * seasonNumber and then episodeNumber, both ascending. Rows with equal season and episode have
     * no further tie-break, and a new list is emitted after each write to DownloadEntity.
     */
    override fun observeDownloadsForSeries(
        accountId: String,
        profileId: String,
        seriesId: String,
    ): Flow<List<DownloadEntity>> {
        val _sql: String =
            "SELECT * FROM DownloadEntity WHERE accountId = ? AND profileId = ? AND seriesId = ? AND downloadStatus != 0 ORDER BY seasonNumber, episodeNumber"
        return createFlow(
            database, false, arrayOf<String>("DownloadEntity"), fun (_connection: SQLiteConnection): List<DownloadEntity> {
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        _stmt.bindText(1, accountId)
                        _stmt.bindText(2, profileId)
                        _stmt.bindText(3, seriesId)
                        val _columnIndexOfContentItemId: Int =
                            getColumnIndexOrThrow(_stmt, "contentItemId")
                        val _columnIndexOfDownloadStatus: Int =
                            getColumnIndexOrThrow(_stmt, "downloadStatus")
                        val _columnIndexOfDownloadProgress: Int =
                            getColumnIndexOrThrow(_stmt, "downloadProgress")
                        val _columnIndexOfProfile: Int =
                            getColumnIndexOrThrow(_stmt, "profileId")
                        val _columnIndexOfAccountIdValue: Int =
                            getColumnIndexOrThrow(_stmt, "accountId")
                        val _columnIndexOfExpiryAt: Int =
                            getColumnIndexOrThrow(_stmt, "expiryAt")
                        val _columnIndexOfAvailablePeriod: Int =
                            getColumnIndexOrThrow(_stmt, "availablePeriodMinutes")
                        val _columnIndexOfViewablePeriodMinutes: Int =
                            getColumnIndexOrThrow(_stmt, "viewablePeriodMinutes")
                        val _columnIndexOfIsWatched: Int =
                            getColumnIndexOrThrow(_stmt, "isWatched")
                        val _columnIndexOfCuePointSkipIntroStart: Int =
                            getColumnIndexOrThrow(_stmt, "cuePointSkipIntroStart")
                        val _columnIndexOfCuePointSkipIntroEnd: Int =
                            getColumnIndexOrThrow(_stmt, "cuePointSkipIntroEnd")
                        val _columnIndexOfCuePointUpNextSeconds: Int =
                            getColumnIndexOrThrow(_stmt, "cuePointUpNext")
                        val _columnIndexOfSeries: Int =
                            getColumnIndexOrThrow(_stmt, "seriesId")
                        val _columnIndexOfSeason: Int =
                            getColumnIndexOrThrow(_stmt, "seasonNumber")
                        val _columnIndexOfEpisodeNumber: Int =
                            getColumnIndexOrThrow(_stmt, "episodeNumber")
                        val _columnIndexOfSeriesName: Int =
                            getColumnIndexOrThrow(_stmt, "seriesTitle")
                        val _columnIndexOfSeriesThumbnail: Int =
                            getColumnIndexOrThrow(_stmt, "seriesThumbnailUrl")
                        val _columnIndexOfTitle: Int =
                            getColumnIndexOrThrow(_stmt, "title")
                        val _columnIndexOfThumbnailUrl: Int =
                            getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                        val _columnIndexOfPositionMsRaw: Int =
                            getColumnIndexOrThrow(_stmt, "positionMs")
                        val _columnIndexOfDurationMsRaw: Int =
                            getColumnIndexOrThrow(_stmt, "durationMs")
                        val _columnIndexOfHasPlaybackEventPending: Int =
                            getColumnIndexOrThrow(_stmt, "playbackEventPending")
                        val _columnIndexOfBytesDownloadedValue: Int =
                            getColumnIndexOrThrow(_stmt, "bytesDownloaded")
                        val _columnIndexOfAuthJson: Int =
                            getColumnIndexOrThrow(_stmt, "downloadAuthJson")
                        val _columnIndexOfVideoId: Int =
                            getColumnIndexOrThrow(_stmt, "videoId")
                        val _columnIndexOfDownloadIdValue: Int =
                            getColumnIndexOrThrow(_stmt, "downloadId")
                        val _columnIndexOfIsRental: Int =
                            getColumnIndexOrThrow(_stmt, "isRental")
                        val _columnIndexOfGenresList: Int =
                            getColumnIndexOrThrow(_stmt, "genres")
                        val _columnIndexOfLdIdString: Int =
                            getColumnIndexOrThrow(_stmt, "ldId")
                        val _columnIndexOfCreatedAtValue: Int =
                            getColumnIndexOrThrow(_stmt, "createdAt")
                        val _columnIndexOfRatingValue: Int =
                            getColumnIndexOrThrow(_stmt, "rating_advisories")
                        val _columnIndexOfRatingValue_1: Int =
                            getColumnIndexOrThrow(_stmt, "rating_id")
                        val _columnIndexOfRatingValue_2: Int =
                            getColumnIndexOrThrow(_stmt, "rating_ratingSystem")
                        val _columnIndexOfRatingValue_3: Int =
                            getColumnIndexOrThrow(_stmt, "rating_reason")
                        val _columnIndexOfRatingValue_4: Int =
                            getColumnIndexOrThrow(_stmt, "rating_rating")
                        val _result: MutableList<DownloadEntity> =
                            mutableListOf<DownloadEntity>()
                        // Because of the ORDER BY, rows with season and episode (2,1), (1,2) and
                        // (1,1) come out as (1,1), (1,2), (2,1), whatever their insertion order.
                        while (_stmt.step()) {
                            val _item: DownloadEntity
                            val _tmpContentItemId: String
                            _tmpContentItemId = _stmt.getText(_columnIndexOfContentItemId)
                            val _tmpDownloadStatusValue: Int
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
                            _tmpDownloadStatusValue = _tmp
                            val _tmpDownloadProgress: Double
                            _tmpDownloadProgress =
                                _stmt.getDouble(_columnIndexOfDownloadProgress)
                            val _tmpProfile: String
                            _tmpProfile = _stmt.getText(_columnIndexOfProfile)
                            val _tmpAccountIdValue: String
                            _tmpAccountIdValue = _stmt.getText(_columnIndexOfAccountIdValue)
                            val _tmpExpiryAt: Long
                            _tmpExpiryAt = _stmt.getLong(_columnIndexOfExpiryAt)
                            val _tmpAvailablePeriod: Long
                            _tmpAvailablePeriod = _stmt.getLong(_columnIndexOfAvailablePeriod)
                            val _tmpViewablePeriodMinutes: Long
                            _tmpViewablePeriodMinutes =
                                _stmt.getLong(_columnIndexOfViewablePeriodMinutes)
                            val _tmpIsWatched: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _stmt.getLong(_columnIndexOfIsWatched).toInt()
                            _tmpIsWatched = _tmp_3 != 0
                            val _tmpCuePointSkipIntroStart: Double?
                            if (_stmt.isNull(_columnIndexOfCuePointSkipIntroStart)) {
                                _tmpCuePointSkipIntroStart = null
                            } else {
                                _tmpCuePointSkipIntroStart =
                                    _stmt.getDouble(_columnIndexOfCuePointSkipIntroStart)
                            }
                            val _tmpCuePointSkipIntroEnd: Double?
                            if (_stmt.isNull(_columnIndexOfCuePointSkipIntroEnd)) {
                                _tmpCuePointSkipIntroEnd = null
                            } else {
                                _tmpCuePointSkipIntroEnd =
                                    _stmt.getDouble(_columnIndexOfCuePointSkipIntroEnd)
                            }
                            val _tmpCuePointUpNextSeconds: Double?
                            if (_stmt.isNull(_columnIndexOfCuePointUpNextSeconds)) {
                                _tmpCuePointUpNextSeconds = null
                            } else {
                                _tmpCuePointUpNextSeconds =
                                    _stmt.getDouble(_columnIndexOfCuePointUpNextSeconds)
                            }
                            val _tmpSeries: String?
                            if (_stmt.isNull(_columnIndexOfSeries)) {
                                _tmpSeries = null
                            } else {
                                _tmpSeries = _stmt.getText(_columnIndexOfSeries)
                            }
                            val _tmpSeason: Int
                            _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                            val _tmpEpisodeNumber: Int
                            _tmpEpisodeNumber =
                                _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
                            val _tmpSeriesName: String?
                            if (_stmt.isNull(_columnIndexOfSeriesName)) {
                                _tmpSeriesName = null
                            } else {
                                _tmpSeriesName = _stmt.getText(_columnIndexOfSeriesName)
                            }
                            val _tmpSeriesThumbnail: String?
                            if (_stmt.isNull(_columnIndexOfSeriesThumbnail)) {
                                _tmpSeriesThumbnail = null
                            } else {
                                _tmpSeriesThumbnail =
                                    _stmt.getText(_columnIndexOfSeriesThumbnail)
                            }
                            val _tmpTitle: String?
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = null
                            } else {
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            }
                            val _tmpThumbnailUrl: String?
                            if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                                _tmpThumbnailUrl = null
                            } else {
                                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                            }
                            val _tmpPositionMsRaw: Long
                            _tmpPositionMsRaw = _stmt.getLong(_columnIndexOfPositionMsRaw)
                            val _tmpDurationMsRaw: Long
                            _tmpDurationMsRaw =
                                _stmt.getLong(_columnIndexOfDurationMsRaw)
                            val _tmpHasPlaybackEventPending: Boolean
                            val _tmp_4: Int
                            _tmp_4 =
                                _stmt.getLong(_columnIndexOfHasPlaybackEventPending).toInt()
                            _tmpHasPlaybackEventPending = _tmp_4 != 0
                            val _tmpBytesDownloadedValue: Long
                            _tmpBytesDownloadedValue =
                                _stmt.getLong(_columnIndexOfBytesDownloadedValue)
                            val _tmpAuthJson: String?
                            if (_stmt.isNull(_columnIndexOfAuthJson)) {
                                _tmpAuthJson = null
                            } else {
                                _tmpAuthJson = _stmt.getText(_columnIndexOfAuthJson)
                            }
                            val _tmpVideoId: String
                            _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
                            val _tmpDownloadIdValue: String
                            _tmpDownloadIdValue =
                                _stmt.getText(_columnIndexOfDownloadIdValue)
                            val _tmpIsRental: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _stmt.getLong(_columnIndexOfIsRental).toInt()
                            _tmpIsRental = _tmp_5 != 0
                            val _tmpGenresList: List<String>
                            val _tmp_6: ByteArray?
                            if (_stmt.isNull(_columnIndexOfGenresList)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _stmt.getBlob(_columnIndexOfGenresList)
                            }
                            _tmpGenresList = converters.fromBlob(_tmp_6)
                            val _tmpLdIdString: String
                            _tmpLdIdString = _stmt.getText(_columnIndexOfLdIdString)
                            val _tmpCreatedAtValue: Long
                            _tmpCreatedAtValue =
                                _stmt.getLong(_columnIndexOfCreatedAtValue)
                            val _tmpRatingValue: Rating?
                            if ((
                                    _stmt.isNull(_columnIndexOfRatingValue) &&
                                        _stmt.isNull(_columnIndexOfRatingValue_1) &&
                                        _stmt.isNull(_columnIndexOfRatingValue_2) &&
                                        _stmt.isNull(_columnIndexOfRatingValue_3) &&
                                        _stmt.isNull(_columnIndexOfRatingValue_4)
                                    )
                            ) {
                                _tmpRatingValue = null
                            } else {
                                val _tmpAdvisories: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue)) {
                                    _tmpAdvisories = null
                                } else {
                                    _tmpAdvisories = _stmt.getText(_columnIndexOfRatingValue)
                                }
                                val _tmpId: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue_1)) {
                                    _tmpId = null
                                } else {
                                    _tmpId = _stmt.getText(_columnIndexOfRatingValue_1)
                                }
                                val _tmpRatingSystem: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue_2)) {
                                    _tmpRatingSystem = null
                                } else {
                                    _tmpRatingSystem =
                                        _stmt.getText(_columnIndexOfRatingValue_2)
                                }
                                val _tmpReason: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue_3)) {
                                    _tmpReason = null
                                } else {
                                    _tmpReason = _stmt.getText(_columnIndexOfRatingValue_3)
                                }
                                val _tmpRating: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue_4)) {
                                    _tmpRating = null
                                } else {
                                    _tmpRating = _stmt.getText(_columnIndexOfRatingValue_4)
                                }
                                _tmpRatingValue = Rating(
                                    _tmpAdvisories,
                                    _tmpId,
                                    _tmpRatingSystem,
                                    _tmpReason,
                                    _tmpRating,
                                )
                            }
                            _item = DownloadEntity(
                                _tmpContentItemId,
                                _tmpDownloadStatusValue,
                                _tmpDownloadProgress,
                                _tmpProfile,
                                _tmpAccountIdValue,
                                _tmpExpiryAt,
                                _tmpAvailablePeriod,
                                _tmpViewablePeriodMinutes,
                                _tmpIsWatched,
                                _tmpCuePointSkipIntroStart,
                                _tmpCuePointSkipIntroEnd,
                                _tmpCuePointUpNextSeconds,
                                _tmpSeries,
                                _tmpSeason,
                                _tmpEpisodeNumber,
                                _tmpSeriesName,
                                _tmpSeriesThumbnail,
                                _tmpTitle,
                                _tmpThumbnailUrl,
                                _tmpRatingValue,
                                _tmpPositionMsRaw,
                                _tmpDurationMsRaw,
                                _tmpHasPlaybackEventPending,
                                _tmpBytesDownloadedValue,
                                _tmpAuthJson,
                                _tmpVideoId,
                                _tmpDownloadIdValue,
                                _tmpIsRental,
                                _tmpGenresList,
                                _tmpLdIdString,
                                _tmpCreatedAtValue,
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                },
        )
    }

    /**
     * Stores the playback position and pending flag on a status-3 row of the triple and returns
     * the changed-row count. Rows at any other status are left alone, so a result of 0 tells the
     * caller the position was not saved.
     */
    override suspend fun updatePlaybackPositionAndFlag(
        accountId: String,
        profileId: String,
        contentItemId: String,
        positionMs: Long,
        hasPlaybackEventPending: Boolean,
    ): Int = performSuspending(database, false, true, fun (_connection: SQLiteConnection): Int {
            val sql = "UPDATE DownloadEntity SET positionMs = ?, playbackEventPending = ? WHERE accountId = ? AND profileId = ? AND contentItemId = ? AND downloadStatus = 3"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindLong(1, positionMs)
                // The Boolean flag goes in as 1 or 0, the same encoding the adapters use for
                // playbackEventPending.
                _stmt.bindLong(2, if (hasPlaybackEventPending) 1L else 0L)
                _stmt.bindText(3, accountId)
                _stmt.bindText(4, profileId)
                _stmt.bindText(5, contentItemId)
                _stmt.step()
                // getTotalChangedRows asks SQLite how many rows the most recent statement on this
                // connection changed. It is therefore read right after step and before any other
                // statement runs; 0 means no status-3 row matched the triple.
                return getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        })

    /**
     * Emits the distinct non-empty video ids of the account and profile whose status is anything
     * other than 0, -1 and 3, for example 1 or 2. Rows at 3, the value updateDownloadComplete
     * writes, are excluded, as are rows the markFailed methods set to -1.
     */
    override fun observeDownloadedVideoIds(accountId: String, profileId: String): Flow<List<String>> {
        val _sql: String =
            "SELECT DISTINCT videoId FROM DownloadEntity WHERE accountId = ? AND profileId = ? AND downloadStatus NOT IN (0, -1, 3) AND videoId != ''"
        return createFlow(
            database, false, arrayOf<String>("DownloadEntity"), fun (_connection: SQLiteConnection): List<String> {
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        _stmt.bindText(1, accountId)
                        _stmt.bindText(2, profileId)
                        val _result: MutableList<String> = mutableListOf<String>()
                        // Because of DISTINCT, a video id carried by two rows of the same profile
                        // appears once in the emitted list.
                        while (_stmt.step()) {
                            val _item: String
                            _item = _stmt.getText(0)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                },
        )
    }

    /**
     * Returns distinct non-empty video ids, across all accounts, of rows at status 1 or 2, plus
     * status-3 rows whose expiryAt is strictly after activeTimeMillis. For example, with
     * activeTimeMillis 1000, a status-3 row expiring at 1500 counts, one expiring at 1000 does
     * not, and a status-2 row counts whatever its expiry. The parentheses keep the OR inside the
     * videoId test, so empty ids are excluded from both branches.
     */
    override suspend fun getVideoIdsInProgress(activeTimeMillis: Long): List<String> = performSuspending(database, true, false, fun (_connection: SQLiteConnection): List<String> {
            val sql = "SELECT DISTINCT videoId FROM DownloadEntity WHERE videoId != '' AND (downloadStatus IN (1, 2) OR (downloadStatus = 3 AND expiryAt > ?))"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                _stmt.bindLong(1, activeTimeMillis)
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        })

    /**
     * Emits every row of the account and profile except status 0, as full entities with the newest
     * createdAt first, re-running after each write to DownloadEntity. It uses the same WHERE
     * clause and ORDER BY as observeSummaries but returns whole entities.
     */
    override fun observeDownloadsForAccount(accountId: String, profileId: String): Flow<List<DownloadEntity>> {
        val _sql: String =
            "SELECT * FROM DownloadEntity WHERE accountId = ? AND profileId = ? AND downloadStatus != 0 ORDER BY createdAt DESC"
        return createFlow(
            database, false, arrayOf<String>("DownloadEntity"), fun (_connection: SQLiteConnection): List<DownloadEntity> {
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        _stmt.bindText(1, accountId)
                        _stmt.bindText(2, profileId)
                        val _columnIndexOfContentItemId: Int =
                            getColumnIndexOrThrow(_stmt, "contentItemId")
                        val _columnIndexOfDownloadStatus: Int =
                            getColumnIndexOrThrow(_stmt, "downloadStatus")
                        val _columnIndexOfDownloadProgress: Int =
                            getColumnIndexOrThrow(_stmt, "downloadProgress")
                        val _columnIndexOfProfile: Int =
                            getColumnIndexOrThrow(_stmt, "profileId")
                        val _columnIndexOfAccountIdValue: Int =
                            getColumnIndexOrThrow(_stmt, "accountId")
                        val _columnIndexOfExpiryAt: Int =
                            getColumnIndexOrThrow(_stmt, "expiryAt")
                        val _columnIndexOfAvailablePeriod: Int =
                            getColumnIndexOrThrow(_stmt, "availablePeriodMinutes")
                        val _columnIndexOfViewablePeriodMinutes: Int =
                            getColumnIndexOrThrow(_stmt, "viewablePeriodMinutes")
                        val _columnIndexOfIsWatched: Int =
                            getColumnIndexOrThrow(_stmt, "isWatched")
                        val _columnIndexOfCuePointSkipIntroStart: Int =
                            getColumnIndexOrThrow(_stmt, "cuePointSkipIntroStart")
                        val _columnIndexOfCuePointSkipIntroEnd: Int =
                            getColumnIndexOrThrow(_stmt, "cuePointSkipIntroEnd")
                        val _columnIndexOfCuePointUpNextSeconds: Int =
                            getColumnIndexOrThrow(_stmt, "cuePointUpNext")
                        val _columnIndexOfSeries: Int =
                            getColumnIndexOrThrow(_stmt, "seriesId")
                        val _columnIndexOfSeason: Int =
                            getColumnIndexOrThrow(_stmt, "seasonNumber")
                        val _columnIndexOfEpisodeNumber: Int =
                            getColumnIndexOrThrow(_stmt, "episodeNumber")
                        val _columnIndexOfSeriesName: Int =
                            getColumnIndexOrThrow(_stmt, "seriesTitle")
                        val _columnIndexOfSeriesThumbnail: Int =
                            getColumnIndexOrThrow(_stmt, "seriesThumbnailUrl")
                        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                        val _columnIndexOfThumbnailUrl: Int =
                            getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                        val _columnIndexOfPositionMsRaw: Int =
                            getColumnIndexOrThrow(_stmt, "positionMs")
                        val _columnIndexOfDurationMsRaw: Int =
                            getColumnIndexOrThrow(_stmt, "durationMs")
                        val _columnIndexOfHasPlaybackEventPending: Int =
                            getColumnIndexOrThrow(_stmt, "playbackEventPending")
                        val _columnIndexOfBytesDownloadedValue: Int =
                            getColumnIndexOrThrow(_stmt, "bytesDownloaded")
                        val _columnIndexOfAuthJson: Int =
                            getColumnIndexOrThrow(_stmt, "downloadAuthJson")
                        val _columnIndexOfVideoId: Int =
                            getColumnIndexOrThrow(_stmt, "videoId")
                        val _columnIndexOfDownloadIdValue: Int =
                            getColumnIndexOrThrow(_stmt, "downloadId")
                        val _columnIndexOfIsRental: Int =
                            getColumnIndexOrThrow(_stmt, "isRental")
                        val _columnIndexOfGenresList: Int =
                            getColumnIndexOrThrow(_stmt, "genres")
                        val _columnIndexOfLdIdString: Int =
                            getColumnIndexOrThrow(_stmt, "ldId")
                        val _columnIndexOfCreatedAtValue: Int =
                            getColumnIndexOrThrow(_stmt, "createdAt")
                        val _columnIndexOfRatingValue: Int =
                            getColumnIndexOrThrow(_stmt, "rating_advisories")
                        val _columnIndexOfRatingValue_1: Int =
                            getColumnIndexOrThrow(_stmt, "rating_id")
                        val _columnIndexOfRatingValue_2: Int =
                            getColumnIndexOrThrow(_stmt, "rating_ratingSystem")
                        val _columnIndexOfRatingValue_3: Int =
                            getColumnIndexOrThrow(_stmt, "rating_reason")
                        val _columnIndexOfRatingValue_4: Int =
                            getColumnIndexOrThrow(_stmt, "rating_rating")
                        val _result: MutableList<DownloadEntity> =
                            mutableListOf<DownloadEntity>()
                        // ORDER BY createdAt DESC puts the largest value first: rows created at
                        // 300, 100 and 200 come out as 300, 200, 100.
                        while (_stmt.step()) {
                            val _item: DownloadEntity
                            val _tmpContentItemId: String
                            _tmpContentItemId = _stmt.getText(_columnIndexOfContentItemId)
                            val _tmpDownloadStatusValue: Int
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
                            _tmpDownloadStatusValue = _tmp
                            val _tmpDownloadProgress: Double
                            _tmpDownloadProgress =
                                _stmt.getDouble(_columnIndexOfDownloadProgress)
                            val _tmpProfile: String
                            _tmpProfile = _stmt.getText(_columnIndexOfProfile)
                            val _tmpAccountIdValue: String
                            _tmpAccountIdValue = _stmt.getText(_columnIndexOfAccountIdValue)
                            val _tmpExpiryAt: Long
                            _tmpExpiryAt = _stmt.getLong(_columnIndexOfExpiryAt)
                            val _tmpAvailablePeriod: Long
                            _tmpAvailablePeriod = _stmt.getLong(_columnIndexOfAvailablePeriod)
                            val _tmpViewablePeriodMinutes: Long
                            _tmpViewablePeriodMinutes =
                                _stmt.getLong(_columnIndexOfViewablePeriodMinutes)
                            val _tmpIsWatched: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _stmt.getLong(_columnIndexOfIsWatched).toInt()
                            _tmpIsWatched = _tmp_3 != 0
                            val _tmpCuePointSkipIntroStart: Double?
                            if (_stmt.isNull(_columnIndexOfCuePointSkipIntroStart)) {
                                _tmpCuePointSkipIntroStart = null
                            } else {
                                _tmpCuePointSkipIntroStart =
                                    _stmt.getDouble(_columnIndexOfCuePointSkipIntroStart)
                            }
                            val _tmpCuePointSkipIntroEnd: Double?
                            if (_stmt.isNull(_columnIndexOfCuePointSkipIntroEnd)) {
                                _tmpCuePointSkipIntroEnd = null
                            } else {
                                _tmpCuePointSkipIntroEnd =
                                    _stmt.getDouble(_columnIndexOfCuePointSkipIntroEnd)
                            }
                            val _tmpCuePointUpNextSeconds: Double?
                            if (_stmt.isNull(_columnIndexOfCuePointUpNextSeconds)) {
                                _tmpCuePointUpNextSeconds = null
                            } else {
                                _tmpCuePointUpNextSeconds =
                                    _stmt.getDouble(_columnIndexOfCuePointUpNextSeconds)
                            }
                            val _tmpSeries: String?
                            if (_stmt.isNull(_columnIndexOfSeries)) {
                                _tmpSeries = null
                            } else {
                                _tmpSeries = _stmt.getText(_columnIndexOfSeries)
                            }
                            val _tmpSeason: Int
                            _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                            val _tmpEpisodeNumber: Int
                            _tmpEpisodeNumber =
                                _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
                            val _tmpSeriesName: String?
                            if (_stmt.isNull(_columnIndexOfSeriesName)) {
                                _tmpSeriesName = null
                            } else {
                                _tmpSeriesName = _stmt.getText(_columnIndexOfSeriesName)
                            }
                            val _tmpSeriesThumbnail: String?
                            if (_stmt.isNull(_columnIndexOfSeriesThumbnail)) {
                                _tmpSeriesThumbnail = null
                            } else {
                                _tmpSeriesThumbnail =
                                    _stmt.getText(_columnIndexOfSeriesThumbnail)
                            }
                            val _tmpTitle: String?
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = null
                            } else {
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            }
                            val _tmpThumbnailUrl: String?
                            if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                                _tmpThumbnailUrl = null
                            } else {
                                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                            }
                            val _tmpPositionMsRaw: Long
                            _tmpPositionMsRaw = _stmt.getLong(_columnIndexOfPositionMsRaw)
                            val _tmpDurationMsRaw: Long
                            _tmpDurationMsRaw =
                                _stmt.getLong(_columnIndexOfDurationMsRaw)
                            val _tmpHasPlaybackEventPending: Boolean
                            val _tmp_4: Int
                            _tmp_4 =
                                _stmt.getLong(_columnIndexOfHasPlaybackEventPending).toInt()
                            _tmpHasPlaybackEventPending = _tmp_4 != 0
                            val _tmpBytesDownloadedValue: Long
                            _tmpBytesDownloadedValue =
                                _stmt.getLong(_columnIndexOfBytesDownloadedValue)
                            val _tmpAuthJson: String?
                            if (_stmt.isNull(_columnIndexOfAuthJson)) {
                                _tmpAuthJson = null
                            } else {
                                _tmpAuthJson = _stmt.getText(_columnIndexOfAuthJson)
                            }
                            val _tmpVideoId: String
                            _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
                            val _tmpDownloadIdValue: String
                            _tmpDownloadIdValue =
                                _stmt.getText(_columnIndexOfDownloadIdValue)
                            val _tmpIsRental: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _stmt.getLong(_columnIndexOfIsRental).toInt()
                            _tmpIsRental = _tmp_5 != 0
                            val _tmpGenresList: List<String>
                            val _tmp_6: ByteArray?
                            if (_stmt.isNull(_columnIndexOfGenresList)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _stmt.getBlob(_columnIndexOfGenresList)
                            }
                            _tmpGenresList = converters.fromBlob(_tmp_6)
                            val _tmpLdIdString: String
                            _tmpLdIdString = _stmt.getText(_columnIndexOfLdIdString)
                            val _tmpCreatedAtValue: Long
                            _tmpCreatedAtValue =
                                _stmt.getLong(_columnIndexOfCreatedAtValue)
                            val _tmpRatingValue: Rating?
                            if ((
                                    _stmt.isNull(_columnIndexOfRatingValue) &&
                                        _stmt.isNull(_columnIndexOfRatingValue_1) &&
                                        _stmt.isNull(_columnIndexOfRatingValue_2) &&
                                        _stmt.isNull(_columnIndexOfRatingValue_3) &&
                                        _stmt.isNull(_columnIndexOfRatingValue_4)
                                    )
                            ) {
                                _tmpRatingValue = null
                            } else {
                                val _tmpAdvisories: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue)) {
                                    _tmpAdvisories = null
                                } else {
                                    _tmpAdvisories = _stmt.getText(_columnIndexOfRatingValue)
                                }
                                val _tmpId: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue_1)) {
                                    _tmpId = null
                                } else {
                                    _tmpId = _stmt.getText(_columnIndexOfRatingValue_1)
                                }
                                val _tmpRatingSystem: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue_2)) {
                                    _tmpRatingSystem = null
                                } else {
                                    _tmpRatingSystem =
                                        _stmt.getText(_columnIndexOfRatingValue_2)
                                }
                                val _tmpReason: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue_3)) {
                                    _tmpReason = null
                                } else {
                                    _tmpReason = _stmt.getText(_columnIndexOfRatingValue_3)
                                }
                                val _tmpRating: String?
                                if (_stmt.isNull(_columnIndexOfRatingValue_4)) {
                                    _tmpRating = null
                                } else {
                                    _tmpRating = _stmt.getText(_columnIndexOfRatingValue_4)
                                }
                                _tmpRatingValue = Rating(
                                    _tmpAdvisories,
                                    _tmpId,
                                    _tmpRatingSystem,
                                    _tmpReason,
                                    _tmpRating,
                                )
                            }
                            _item = DownloadEntity(
                                _tmpContentItemId,
                                _tmpDownloadStatusValue,
                                _tmpDownloadProgress,
                                _tmpProfile,
                                _tmpAccountIdValue,
                                _tmpExpiryAt,
                                _tmpAvailablePeriod,
                                _tmpViewablePeriodMinutes,
                                _tmpIsWatched,
                                _tmpCuePointSkipIntroStart,
                                _tmpCuePointSkipIntroEnd,
                                _tmpCuePointUpNextSeconds,
                                _tmpSeries,
                                _tmpSeason,
                                _tmpEpisodeNumber,
                                _tmpSeriesName,
                                _tmpSeriesThumbnail,
                                _tmpTitle,
                                _tmpThumbnailUrl,
                                _tmpRatingValue,
                                _tmpPositionMsRaw,
                                _tmpDurationMsRaw,
                                _tmpHasPlaybackEventPending,
                                _tmpBytesDownloadedValue,
                                _tmpAuthJson,
                                _tmpVideoId,
                                _tmpDownloadIdValue,
                                _tmpIsRental,
                                _tmpGenresList,
                                _tmpLdIdString,
                                _tmpCreatedAtValue,
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                },
        )
    }

    /**
     * Returns distinct non-empty video ids, across all accounts, that have some row at a status
     * other than 0 and 3 and no row anywhere at status 3. For example, video v with one row at 2
     * and another at 3 is left out, while video w with rows at 1 and -1 is returned once.
     */
    override suspend fun getUnfinishedVideoIds(): List<String> = performSuspending(database, true, false, fun (_connection: SQLiteConnection): List<String> {
            // The subquery is filtered by neither account nor profile, so a status-3 row for the
            // video under any profile excludes that video from the result.
            val sql = "SELECT DISTINCT videoId FROM DownloadEntity WHERE downloadStatus NOT IN (0, 3) AND videoId != '' AND videoId NOT IN (SELECT DISTINCT videoId FROM DownloadEntity WHERE downloadStatus = 3)"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        })

    /**
     * Deletes the row keyed by the entity's contentItemId, profileId and accountId, whatever its
     * status, and returns the number of rows removed, which is 0 when no row has that key.
     */
    override suspend fun deleteDownload(download: DownloadEntity): Int = performSuspending(database, false, true) { _connection: SQLiteConnection ->
            deleteAdapter.handle(_connection, download)
        }

    /**
     * Emits a map from contentItemId to status, progress, expiry and rental flag for every row of
     * the account and profile, with no status filter. Unlike the other observers it therefore
     * includes status-0 rows. The query selects * but looks up only five columns, and the map is
     * rebuilt from scratch on each re-run.
     */
    override fun observeDownloadStatusMap(accountId: String, profileId: String): Flow<Map<String, DownloadStatusInfo>> {
        val _sql: String =
            "SELECT * FROM DownloadEntity WHERE accountId = ? AND profileId = ?"
        return createFlow(
            database, false, arrayOf<String>("DownloadEntity"), fun (_connection: SQLiteConnection): Map<String, DownloadStatusInfo> {
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        _stmt.bindText(1, accountId)
                        _stmt.bindText(2, profileId)
                        val _columnIndexOfContentItemId: Int =
                            getColumnIndexOrThrow(_stmt, "contentItemId")
                        val _columnIndexOfDownloadStatus: Int =
                            getColumnIndexOrThrow(_stmt, "downloadStatus")
                        val _columnIndexOfDownloadProgress: Int =
                            getColumnIndexOrThrow(_stmt, "downloadProgress")
                        val _columnIndexOfExpiryAt: Int =
                            getColumnIndexOrThrow(_stmt, "expiryAt")
                        val _columnIndexOfIsRental: Int =
                            getColumnIndexOrThrow(_stmt, "isRental")
                        val _collectionItem: MutableMap<String, DownloadStatusInfo> =
                            mutableMapOf<String, DownloadStatusInfo>()
                        while (_stmt.step()) {
                            val _key: String
                            _key = _stmt.getText(_columnIndexOfContentItemId)
                            // error throws IllegalStateException only when all four value columns
                            // are NULL together. A row with only some of them NULL goes on to the
                            // getters below.
                            if (_stmt.isNull(_columnIndexOfDownloadStatus) &&
                                _stmt.isNull(_columnIndexOfDownloadProgress) &&
                                _stmt.isNull(_columnIndexOfExpiryAt) &&
                                _stmt.isNull(_columnIndexOfIsRental)
                            ) {
                                error("The column(s) of the map value object of type 'DownloadStatusImpl' are NULL but the map's value type argument expect it to be NON-NULL")
                            }
                            val _value: DownloadStatusInfo
                            val _tmpDownloadStatusValue: Int
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
                            _tmpDownloadStatusValue = _tmp
                            val _tmpDownloadProgress: Double
                            _tmpDownloadProgress =
                                _stmt.getDouble(_columnIndexOfDownloadProgress)
                            val _tmpExpiryAt: Long
                            _tmpExpiryAt = _stmt.getLong(_columnIndexOfExpiryAt)
                            val _tmpIsRental: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsRental).toInt()
                            _tmpIsRental = _tmp_1 != 0
                            // DownloadStatusInfo takes status, progress, expiry and rental flag by
                            // position, in the order the columns are read just above.
                            _value = DownloadStatusInfo(
                                _tmpDownloadStatusValue,
                                _tmpDownloadProgress,
                                _tmpExpiryAt,
                                _tmpIsRental,
                            )
                            // When two rows share a contentItemId, the first one stepped is kept
                            // and later ones are skipped. The query has no ORDER BY, so which row
                            // wins is not fixed.
                            if (_key !in _collectionItem) {
                                _collectionItem[_key] = _value
                            }
                        }
                        // mutableMapOf creates a LinkedHashMap, so iterating the emitted map
                        // follows the order in which rows were stepped.
                        return _collectionItem
                    } finally {
                        _stmt.close()
                    }
                },
        )
    }

    /**
     * Overwrites status, byte count and progress on every row of the account and profile with this
     * videoId. Whatever status the caller passes is stored, 3 and -1 included, so this method can
     * reach the same states as updateDownloadComplete and markFailedByVideoId, but it leaves
     * downloadId unchanged.
     */
    override suspend fun updateStatusAndProgress(
        accountId: String,
        profileId: String,
        videoId: String,
        status: Int,
        bytesDownloaded: Long,
        progress: Double,
    ) {
        return performSuspending(database, false, true) { _connection: SQLiteConnection ->
            val sql = "UPDATE DownloadEntity SET downloadStatus = ?, bytesDownloaded = ?, downloadProgress = ? WHERE accountId = ? AND profileId = ? AND videoId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // _argIndex only carries each placeholder number. The numbers 1 to 6 follow the
                // SQL text order, with the SET values before the WHERE ids.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, status.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, bytesDownloaded)
                _argIndex = 3
                _stmt.bindDouble(_argIndex, progress)
                _argIndex = 4
                _stmt.bindText(_argIndex, accountId)
                _argIndex = 5
                _stmt.bindText(_argIndex, profileId)
                _argIndex = 6
                _stmt.bindText(_argIndex, videoId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This DELETE is keyed on the same triple as the update statements. The bind order
     * contentItemId, profileId, accountId must match the WHERE clause order.
     */
    private class DownloadEntityDeleteAdapter : EntityDeleteOrUpdateAdapter<DownloadEntity>() {
        /**
         * handle runs this statement once for the entity and returns the changed-row count, which
         * deleteDownload passes back to its caller.
         */
        override fun createQuery(): String =
            "DELETE FROM `DownloadEntity` WHERE `contentItemId` = ? AND `profileId` = ? AND `accountId` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: DownloadEntity,
        ) {
            statement.bindText(1, entity.contentItemId)
            statement.bindText(2, entity.profileId)
            statement.bindText(3, entity.accountId)
        }
    }

    companion object Companion {

        /**
         * Lists converter classes that must be supplied to the database from outside. The list is
         * empty because converters is constructed directly in this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
