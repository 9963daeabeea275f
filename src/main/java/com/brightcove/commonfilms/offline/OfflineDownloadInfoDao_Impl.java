/*
 * Stores OfflineDownloadInfo records in the OfflineDownloadInfo SQLite table through Room and
 * reads them back. The constructor builds two statement adapters on the shared RoomDatabase: an
 * insert-or-replace writer that binds 37 fields by position, and a deleter keyed on contentId.
 * Each query binds its arguments into a pooled RoomSQLiteQuery, runs it with DBUtil.query, and
 * copies each cursor row into a new OfflineDownloadInfo, using column indexes looked up by name.
 * One TheTypeConverters instance turns the genres list into text on write and back into a list on
 * read. insertAll, delete and the two state queries run inside a transaction; the single-row,
 * array and count queries do not.
 */
package com.brightcove.commonfilms.offline;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked warnings are silenced for the whole class. The class keeps no per-call state beyond
 * its final fields, so every query builds and releases its own statement and cursor.
 */
@SuppressWarnings("unchecked")
public final class OfflineDownloadInfoDao_Impl implements OfflineDownloadInfoDao {
  /**
   * The database that every statement and cursor here runs against. Its transaction calls bracket
   * the writes and the two state queries, and assertNotSuspendingTransaction is checked on it
   * before each database access.
   */
  private final RoomDatabase __db;

  /**
   * Shared by the insert binder, which calls listToJson, and by all four row readers, which call
   * jsonToList. A change to the stored genres format must keep both directions in step, or rows
   * written earlier will no longer read back into the same list.
   */
  private final TheTypeConverters __theTypeConverters = new TheTypeConverters();
  /**
   * Built in the constructor. insertAll passes every row to it, and it fills its INSERT statement
   * for each row through the bind method defined below.
   */
  private final EntityInsertionAdapter<OfflineDownloadInfo> __insertionAdapterOfOfflineDownloadInfo;

  /**
   * Built in the constructor and used only by delete. Its statement has a single placeholder,
   * filled with the row's contentId.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineDownloadInfo> __deletionAdapterOfOfflineDownloadInfo;

  /**
   * Both adapters are created on the same database object passed in here, so they share its
   * connections and transactions with the query methods.
   */
  public OfflineDownloadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the SQL text and the per-row binding. The adapter itself
    // runs the statement once for each row it is given.
    this.__insertionAdapterOfOfflineDownloadInfo = new EntityInsertionAdapter<OfflineDownloadInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row colliding with an existing row on a uniqueness constraint
        // replaces that row instead of failing, so insertAll also works as an update. The 37
        // column names and the 37 question marks must stay the same length and order as the
        // positions used in bind; adding a field means adding a name, a placeholder and a bind
        // call at the matching position.
        return "INSERT OR REPLACE INTO `OfflineDownloadInfo` (`contentId`,`videoCloudId`,`profile_id`,`account_id`,`name`,`imageUrl`,`isMovie`,`isKids`,`lbxDownloadState`,`created`,`rating`,`durationMinutes`,`numMinutesWatched`,`numMinutesRemaining`,`continuityPosition`,`description`,`downloadId`,`downloadSize`,`seasonNumber`,`episodeNumber`,`rentalExpirationDate`,`playDuration`,`progress`,`isDeleted`,`allowMobileData`,`productType`,`endpointdetail`,`cuePointSkipIntroStart`,`cuePointSkipIntroEnd`,`cuePointUpNext`,`svod`,`genres`,`houseId`,`seriesName`,`isRental`,`expiresAt`,`hasResetExpiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDownloadInfo value) {
        // Position 1 is contentId, the same column that the delete statement and findByContentId
        // match on.
        if (value.contentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.contentId);
        }

        // Position 2 is videoCloudId, the column findByVideoId matches on.
        if (value.videoCloudId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.videoCloudId);
        }

        // The Java field profileId is stored in the column named profile_id, which is the name the
        // profile queries use in their SQL.
        if (value.profileId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.profileId);
        }

        // The Java field accountId is stored in the column named account_id. Every query in this
        // class filters on that column.
        if (value.accountId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.accountId);
        }

        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }

        if (value.imageUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageUrl);
        }

        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any nonzero value back into true, so a stored 2 would also read as true.
        _tmp = value.isMovie ? 1 : 0;
        stmt.bindLong(7, _tmp);

        final int _tmp_1;
        // Same 1 or 0 encoding as isMovie, at position 8.
        _tmp_1 = value.isKids ? 1 : 0;
        stmt.bindLong(8, _tmp_1);

        // The int state is widened to a long for binding. The two state queries compare this
        // column with the state numbers they are given.
        stmt.bindLong(9, value.lbxDownloadState);

        // The created value is bound as a long at position 10. findByProfileId sorts its results
        // on this column, largest value first.
        stmt.bindLong(10, value.created);

        // rating is text and may be absent, so it takes the same null check as the other string
        // fields.
        if (value.rating == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.rating);
        }

        // The four minute and position counters, positions 12 to 15, are ints widened to longs and
        // have no null case.
        stmt.bindLong(12, value.durationMinutes);

        stmt.bindLong(13, value.numMinutesWatched);

        stmt.bindLong(14, value.numMinutesRemaining);

        stmt.bindLong(15, value.continuityPosition);

        if (value.description == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.description);
        }

        // downloadId is held as a string, not a number, so it is bound as text or NULL.
        if (value.downloadId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.downloadId);
        }

        // downloadSize is also a string field, so a size is stored as text, not as a number.
        if (value.downloadSize == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.downloadSize);
        }

        // Season and episode numbers are ints and are always bound; there is no NULL for a missing
        // season, only whatever number the field holds.
        stmt.bindLong(19, value.seasonNumber);

        stmt.bindLong(20, value.episodeNumber);

        // rentalExpirationDate and playDuration are longs bound at positions 21 and 22.
        stmt.bindLong(21, value.rentalExpirationDate);

        stmt.bindLong(22, value.playDuration);

        // progress is a double and is bound as a floating-point value, not rounded to an integer.
        stmt.bindDouble(23, value.progress);

        final int _tmp_2;
        _tmp_2 = value.isDeleted ? 1 : 0;
        // isDeleted is stored as 1 or 0 like the other flags; rows marked this way stay in the
        // table and are returned by the queries here, none of which filter on it.
        stmt.bindLong(24, _tmp_2);

        final int _tmp_3;
        _tmp_3 = value.allowMobileData ? 1 : 0;
        // allowMobileData uses the same 1 or 0 encoding, at position 25.
        stmt.bindLong(25, _tmp_3);

        if (value.productType == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.productType);
        }

        // endpointdetail is a string field bound at position 27, or NULL when absent.
        if (value.endpointdetail == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.endpointdetail);
        }

        // The three cue point values, positions 28 to 30, are doubles and are bound as
        // floating-point values.
        stmt.bindDouble(28, value.cuePointSkipIntroStart);

        stmt.bindDouble(29, value.cuePointSkipIntroEnd);

        stmt.bindDouble(30, value.cuePointUpNext);

        final int _tmp_4;
        _tmp_4 = value.svod ? 1 : 0;
        // svod uses the same 1 or 0 encoding, at position 31.
        stmt.bindLong(31, _tmp_4);

        // SQLite has no list column type, so the genres list is turned into a single string first.
        // Whatever listToJson returns for a null or empty list decides whether position 32 holds
        // NULL or text.
        final String _tmp_5 = __theTypeConverters.listToJson(value.genres);
        if (_tmp_5 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_5);
        }

        if (value.houseId == null) {
          stmt.bindNull(33);
        } else {
          // houseId and seriesName, positions 33 and 34, follow the usual string rule of text or
          // NULL.
          stmt.bindString(33, value.houseId);
        }

        if (value.seriesName == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.seriesName);
        }

        final int _tmp_6;
        _tmp_6 = value.isRental ? 1 : 0;
        // isRental is stored as 1 or 0, at position 35.
        stmt.bindLong(35, _tmp_6);

        // expiresAt is a long bound at position 36, next to the flag that records whether it has
        // been reset.
        stmt.bindLong(36, value.expiresAt);

        final int _tmp_7;
        _tmp_7 = value.hasResetExpiresAt ? 1 : 0;
        // Position 37 is the last placeholder; the count of bind calls must equal the count of
        // question marks in createQuery.
        stmt.bindLong(37, _tmp_7);
      }
    };
    // The same adapter type can run updates as well as deletes; here it is given a DELETE
    // statement.
    this.__deletionAdapterOfOfflineDownloadInfo = new EntityDeletionOrUpdateAdapter<OfflineDownloadInfo>(__db) {
      @Override
      public String createQuery() {
        // Deletes by contentId alone: account_id is not part of the condition, so every row with
        // that contentId is removed, whichever account stored it. A null contentId binds NULL, and
        // contentId = NULL is never true, so nothing is deleted.
        return "DELETE FROM `OfflineDownloadInfo` WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDownloadInfo value) {
        if (value.contentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.contentId);
        }
      }
    };
  }

  @Override
  public void insertAll(OfflineDownloadInfo... rows) {
    // Room's guard, run before any statement: the call fails at once if the current thread is
    // taking part in a suspending Room transaction, where this blocking access is not allowed.
    __db.assertNotSuspendingTransaction();
    // All rows are written under one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the call, not just the failing one. An
    // empty argument list commits an empty transaction.
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT OR REPLACE statement once for each element of rows, in array
      // order. If two elements collide, the later one replaces the earlier.
      __insertionAdapterOfOfflineDownloadInfo.insert(rows);
      // Marks the work for commit. It must come after the insert so that an exception thrown by
      // the insert leaves the transaction unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed; it commits only
      // when the success mark was set.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(OfflineDownloadInfo info) {
    __db.assertNotSuspendingTransaction();
    // The delete runs in its own transaction, so a failure leaves the table as it was before the
    // call.
    __db.beginTransaction();
    try {
      // handle binds the contentId and runs the DELETE. It returns the number of rows removed,
      // which this method does not use, so deleting a row that is not stored ends without any
      // signal.
      __deletionAdapterOfOfflineDownloadInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OfflineDownloadInfo> findAllDownloadsByState(int state, String accountId) {
    // The state is compared exactly, but account_id uses LIKE: SQLite's LIKE ignores ASCII letter
    // case and treats % and _ in the bound value as wildcards, so an id a_1 also matches aX1. A
    // null accountId binds NULL, and LIKE NULL is never true, so the list comes back empty.
    final String _sql = "SELECT * FROM OfflineDownloadInfo WHERE lbxDownloadState == ? AND account_id LIKE ? ";
    // Takes a statement from Room's pool, sized for two arguments. It must be handed back with
    // release once the cursor is done, which the inner finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL has two placeholders: the state at index 1 and the account id at index 2.
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike the single-row and count queries, this read runs inside a transaction. It writes
    // nothing, so marking success later commits no change; it only makes the cursor reads happen
    // within one transaction.
    __db.beginTransaction();
    try {
      // The two extra arguments ask for no copy of the cursor and pass no cancellation signal, so
      // the query runs to completion once started.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop, and reused for every row.
        // getColumnIndexOrThrow throws if a name is missing from the result, so a renamed column
        // fails here instead of filling the wrong field.
        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
        final int _cursorIndexOfVideoCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCloudId");
        // The lookups use the stored column names, profile_id and account_id, not the Java field
        // names.
        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfIsMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "isMovie");
        final int _cursorIndexOfIsKids = CursorUtil.getColumnIndexOrThrow(_cursor, "isKids");
        final int _cursorIndexOfLbxDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "lbxDownloadState");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMinutes");
        final int _cursorIndexOfNumMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesWatched");
        final int _cursorIndexOfNumMinutesRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesRemaining");
        final int _cursorIndexOfContinuityPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "continuityPosition");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
        final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
        final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
        final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
        final int _cursorIndexOfRentalExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalExpirationDate");
        final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playDuration");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfAllowMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMobileData");
        final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
        final int _cursorIndexOfEndpointdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointdetail");
        final int _cursorIndexOfCuePointSkipIntroStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroStart");
        final int _cursorIndexOfCuePointSkipIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroEnd");
        final int _cursorIndexOfCuePointUpNext = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointUpNext");
        final int _cursorIndexOfSvod = CursorUtil.getColumnIndexOrThrow(_cursor, "svod");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
        final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
        final int _cursorIndexOfIsRental = CursorUtil.getColumnIndexOrThrow(_cursor, "isRental");
        final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
        final int _cursorIndexOfHasResetExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResetExpiresAt");
        // The list is sized from the row count up front so it does not grow during the loop. Zero
        // matching rows give an empty list, never null.
        final List<OfflineDownloadInfo> _result = new ArrayList<OfflineDownloadInfo>(_cursor.getCount());
        // moveToNext starts before the first row, so the loop visits every row once and stops when
        // the cursor runs out.
        while(_cursor.moveToNext()) {
          final OfflineDownloadInfo _item;
          // Each row becomes a fresh object; no instance is reused between rows or between calls.
          _item = new OfflineDownloadInfo();
          // String columns are checked for NULL first, so a NULL in the table becomes a null field
          // instead of going through getString.
          if (_cursor.isNull(_cursorIndexOfContentId)) {
            _item.contentId = null;
          } else {
            _item.contentId = _cursor.getString(_cursorIndexOfContentId);
          }
          if (_cursor.isNull(_cursorIndexOfVideoCloudId)) {
            _item.videoCloudId = null;
          } else {
            _item.videoCloudId = _cursor.getString(_cursorIndexOfVideoCloudId);
          }
          if (_cursor.isNull(_cursorIndexOfProfileId)) {
            _item.profileId = null;
          } else {
            _item.profileId = _cursor.getString(_cursorIndexOfProfileId);
          }
          if (_cursor.isNull(_cursorIndexOfAccountId)) {
            _item.accountId = null;
          } else {
            _item.accountId = _cursor.getString(_cursorIndexOfAccountId);
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _cursor.getString(_cursorIndexOfName);
          }
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _item.imageUrl = null;
          } else {
            _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final int _tmp;
          // Flags read back as ints; any nonzero value becomes true, which undoes the 1 or 0
          // encoding used by bind.
          _tmp = _cursor.getInt(_cursorIndexOfIsMovie);
          _item.isMovie = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsKids);
          _item.isKids = _tmp_1 != 0;
          // Numeric columns are read with no NULL check, so each of these fields always takes
          // whatever number the cursor returns for the column.
          _item.lbxDownloadState = _cursor.getInt(_cursorIndexOfLbxDownloadState);
          _item.created = _cursor.getLong(_cursorIndexOfCreated);
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _item.rating = null;
          } else {
            _item.rating = _cursor.getString(_cursorIndexOfRating);
          }
          _item.durationMinutes = _cursor.getInt(_cursorIndexOfDurationMinutes);
          _item.numMinutesWatched = _cursor.getInt(_cursorIndexOfNumMinutesWatched);
          _item.numMinutesRemaining = _cursor.getInt(_cursorIndexOfNumMinutesRemaining);
          _item.continuityPosition = _cursor.getInt(_cursorIndexOfContinuityPosition);
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _item.description = null;
          } else {
            _item.description = _cursor.getString(_cursorIndexOfDescription);
          }
          if (_cursor.isNull(_cursorIndexOfDownloadId)) {
            _item.downloadId = null;
          } else {
            _item.downloadId = _cursor.getString(_cursorIndexOfDownloadId);
          }
          if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
            _item.downloadSize = null;
          } else {
            _item.downloadSize = _cursor.getString(_cursorIndexOfDownloadSize);
          }
          _item.seasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
          _item.episodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
          // rentalExpirationDate, playDuration and later expiresAt are read as longs, which
          // matches their binding as longs.
          _item.rentalExpirationDate = _cursor.getLong(_cursorIndexOfRentalExpirationDate);
          _item.playDuration = _cursor.getLong(_cursorIndexOfPlayDuration);
          // progress and the cue points are read as doubles, which matches their binding as
          // floating-point values.
          _item.progress = _cursor.getDouble(_cursorIndexOfProgress);
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _item.isDeleted = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowMobileData);
          _item.allowMobileData = _tmp_3 != 0;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _item.productType = null;
          } else {
            _item.productType = _cursor.getString(_cursorIndexOfProductType);
          }
          if (_cursor.isNull(_cursorIndexOfEndpointdetail)) {
            _item.endpointdetail = null;
          } else {
            _item.endpointdetail = _cursor.getString(_cursorIndexOfEndpointdetail);
          }
          _item.cuePointSkipIntroStart = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroStart);
          _item.cuePointSkipIntroEnd = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroEnd);
          _item.cuePointUpNext = _cursor.getDouble(_cursorIndexOfCuePointUpNext);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSvod);
          _item.svod = _tmp_4 != 0;
          final String _tmp_5;
          // A NULL genres column is passed to jsonToList as null, so the field's value for a
          // missing list is whatever that converter returns for null.
          if (_cursor.isNull(_cursorIndexOfGenres)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfGenres);
          }
          // The stored genres text is turned back into a list by the same converter instance that
          // wrote it.
          _item.genres = __theTypeConverters.jsonToList(_tmp_5);
          if (_cursor.isNull(_cursorIndexOfHouseId)) {
            _item.houseId = null;
          } else {
            _item.houseId = _cursor.getString(_cursorIndexOfHouseId);
          }
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _item.seriesName = null;
          } else {
            _item.seriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRental);
          _item.isRental = _tmp_6 != 0;
          _item.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasResetExpiresAt);
          _item.hasResetExpiresAt = _tmp_7 != 0;
          // Rows are added in cursor order; the SQL has no ORDER BY, so the list follows whatever
          // order SQLite returns.
          _result.add(_item);
        }
        // Marks the read transaction successful before returning. The return value is fixed first,
        // then the finally blocks close the cursor, release the statement and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before its statement goes back to the pool, and both happen even
        // when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Outer finally: ends the transaction after the cursor and statement have been cleaned up,
      // on success and on failure alike.
      __db.endTransaction();
    }
  }

  @Override
  public List<OfflineDownloadInfo> findAllDownloadsByStates(int[] states, String accountId) {
    // The SQL is built at run time because the IN list needs one placeholder per requested state.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OfflineDownloadInfo WHERE lbxDownloadState IN(");
    // states must not be null: reading its length would throw before any query runs.
    final int _inputSize = states.length;
    // Appends one comma-separated question mark per state. For states {1, 4, 7} the SQL becomes
    // IN(?,?,?) AND account_id LIKE ?. For an empty array the list is IN(); SQLite accepts an
    // empty list, matches no row, and the method returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id LIKE ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per state plus one for the account id: three states give four arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // States fill indexes 1 to n in array order. A state repeated in the array does not repeat
    // rows, since IN only tests membership.
    for (int _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The account id always takes the last index, n + 1; for three states that is 4.
    _argIndex = 1 + _inputSize;
    if (accountId == null) {
      // A null accountId binds NULL, and LIKE NULL is never true, so no row matches regardless of
      // the states passed.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    // As in findAllDownloadsByState, the read runs inside a transaction that is marked successful
    // before the result is returned.
    __db.beginTransaction();
    try {
      // Same query call as the single-state version: no cursor copy and no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are resolved by name once before the loop; a missing name throws here before any
        // row is read.
        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
        final int _cursorIndexOfVideoCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCloudId");
        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfIsMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "isMovie");
        final int _cursorIndexOfIsKids = CursorUtil.getColumnIndexOrThrow(_cursor, "isKids");
        final int _cursorIndexOfLbxDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "lbxDownloadState");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMinutes");
        final int _cursorIndexOfNumMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesWatched");
        final int _cursorIndexOfNumMinutesRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesRemaining");
        final int _cursorIndexOfContinuityPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "continuityPosition");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
        final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
        final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
        final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
        final int _cursorIndexOfRentalExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalExpirationDate");
        final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playDuration");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfAllowMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMobileData");
        final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
        final int _cursorIndexOfEndpointdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointdetail");
        final int _cursorIndexOfCuePointSkipIntroStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroStart");
        final int _cursorIndexOfCuePointSkipIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroEnd");
        final int _cursorIndexOfCuePointUpNext = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointUpNext");
        final int _cursorIndexOfSvod = CursorUtil.getColumnIndexOrThrow(_cursor, "svod");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
        final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
        final int _cursorIndexOfIsRental = CursorUtil.getColumnIndexOrThrow(_cursor, "isRental");
        final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
        final int _cursorIndexOfHasResetExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResetExpiresAt");
        // Sized from the row count, so no matching rows give an empty list, not null.
        final List<OfflineDownloadInfo> _result = new ArrayList<OfflineDownloadInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OfflineDownloadInfo _item_1;
          // A new object per row, filled field by field with the same mapping as the single-state
          // query.
          _item_1 = new OfflineDownloadInfo();
          if (_cursor.isNull(_cursorIndexOfContentId)) {
            _item_1.contentId = null;
          } else {
            _item_1.contentId = _cursor.getString(_cursorIndexOfContentId);
          }
          if (_cursor.isNull(_cursorIndexOfVideoCloudId)) {
            _item_1.videoCloudId = null;
          } else {
            _item_1.videoCloudId = _cursor.getString(_cursorIndexOfVideoCloudId);
          }
          if (_cursor.isNull(_cursorIndexOfProfileId)) {
            _item_1.profileId = null;
          } else {
            _item_1.profileId = _cursor.getString(_cursorIndexOfProfileId);
          }
          if (_cursor.isNull(_cursorIndexOfAccountId)) {
            _item_1.accountId = null;
          } else {
            _item_1.accountId = _cursor.getString(_cursorIndexOfAccountId);
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.name = null;
          } else {
            _item_1.name = _cursor.getString(_cursorIndexOfName);
          }
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _item_1.imageUrl = null;
          } else {
            _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsMovie);
          // Flags become true for any nonzero stored value.
          _item_1.isMovie = _tmp_8 != 0;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsKids);
          _item_1.isKids = _tmp_9 != 0;
          // The state column is read back as an int, so each returned item carries one of the
          // states the caller asked for.
          _item_1.lbxDownloadState = _cursor.getInt(_cursorIndexOfLbxDownloadState);
          _item_1.created = _cursor.getLong(_cursorIndexOfCreated);
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _item_1.rating = null;
          } else {
            _item_1.rating = _cursor.getString(_cursorIndexOfRating);
          }
          _item_1.durationMinutes = _cursor.getInt(_cursorIndexOfDurationMinutes);
          _item_1.numMinutesWatched = _cursor.getInt(_cursorIndexOfNumMinutesWatched);
          _item_1.numMinutesRemaining = _cursor.getInt(_cursorIndexOfNumMinutesRemaining);
          _item_1.continuityPosition = _cursor.getInt(_cursorIndexOfContinuityPosition);
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _item_1.description = null;
          } else {
            _item_1.description = _cursor.getString(_cursorIndexOfDescription);
          }
          if (_cursor.isNull(_cursorIndexOfDownloadId)) {
            _item_1.downloadId = null;
          } else {
            _item_1.downloadId = _cursor.getString(_cursorIndexOfDownloadId);
          }
          if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
            _item_1.downloadSize = null;
          } else {
            _item_1.downloadSize = _cursor.getString(_cursorIndexOfDownloadSize);
          }
          _item_1.seasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
          _item_1.episodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
          _item_1.rentalExpirationDate = _cursor.getLong(_cursorIndexOfRentalExpirationDate);
          _item_1.playDuration = _cursor.getLong(_cursorIndexOfPlayDuration);
          _item_1.progress = _cursor.getDouble(_cursorIndexOfProgress);
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _item_1.isDeleted = _tmp_10 != 0;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfAllowMobileData);
          _item_1.allowMobileData = _tmp_11 != 0;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _item_1.productType = null;
          } else {
            _item_1.productType = _cursor.getString(_cursorIndexOfProductType);
          }
          if (_cursor.isNull(_cursorIndexOfEndpointdetail)) {
            _item_1.endpointdetail = null;
          } else {
            _item_1.endpointdetail = _cursor.getString(_cursorIndexOfEndpointdetail);
          }
          _item_1.cuePointSkipIntroStart = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroStart);
          _item_1.cuePointSkipIntroEnd = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroEnd);
          _item_1.cuePointUpNext = _cursor.getDouble(_cursorIndexOfCuePointUpNext);
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfSvod);
          _item_1.svod = _tmp_12 != 0;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfGenres)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfGenres);
          }
          // The genres text goes back through jsonToList, with null passed on when the column is
          // NULL.
          _item_1.genres = __theTypeConverters.jsonToList(_tmp_13);
          if (_cursor.isNull(_cursorIndexOfHouseId)) {
            _item_1.houseId = null;
          } else {
            _item_1.houseId = _cursor.getString(_cursorIndexOfHouseId);
          }
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _item_1.seriesName = null;
          } else {
            _item_1.seriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsRental);
          _item_1.isRental = _tmp_14 != 0;
          _item_1.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfHasResetExpiresAt);
          _item_1.hasResetExpiresAt = _tmp_15 != 0;
          // Rows keep the order SQLite returns them in; this query has no ORDER BY either.
          _result.add(_item_1);
        }
        // Success is marked before the return value leaves the method; the finally blocks then
        // clean up and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before its statement is released, and the transaction ends only
        // after both.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OfflineDownloadInfo findByContentId(String contentId, String accountId) {
    // Both contentId and accountId are compared exactly with =, including case, with no
    // wildcards. LIMIT 1 returns at most one row.
    final String _sql = "SELECT * FROM OfflineDownloadInfo WHERE contentId = ? AND account_id = ? LIMIT 1";
    // Two placeholders: contentId at index 1, accountId at index 2. A null for either binds NULL,
    // and = NULL is never true, so the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    // This single-row read is not wrapped in a transaction, unlike the two list queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups happen even when no row matches; a missing column throws before the
      // empty case is reached.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfVideoCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCloudId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "isMovie");
      final int _cursorIndexOfIsKids = CursorUtil.getColumnIndexOrThrow(_cursor, "isKids");
      final int _cursorIndexOfLbxDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "lbxDownloadState");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMinutes");
      final int _cursorIndexOfNumMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesWatched");
      final int _cursorIndexOfNumMinutesRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesRemaining");
      final int _cursorIndexOfContinuityPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "continuityPosition");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
      final int _cursorIndexOfRentalExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalExpirationDate");
      final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playDuration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAllowMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMobileData");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfEndpointdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointdetail");
      final int _cursorIndexOfCuePointSkipIntroStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroStart");
      final int _cursorIndexOfCuePointSkipIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroEnd");
      final int _cursorIndexOfCuePointUpNext = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointUpNext");
      final int _cursorIndexOfSvod = CursorUtil.getColumnIndexOrThrow(_cursor, "svod");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfIsRental = CursorUtil.getColumnIndexOrThrow(_cursor, "isRental");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfHasResetExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResetExpiresAt");
      final OfflineDownloadInfo _result;
      // moveToFirst is false when no row matched, which leads to the null result below; when it is
      // true, only that first row is mapped.
      if(_cursor.moveToFirst()) {
        // The single row is mapped field by field exactly as in the list queries.
        _result = new OfflineDownloadInfo();
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _result.contentId = null;
        } else {
          _result.contentId = _cursor.getString(_cursorIndexOfContentId);
        }
        if (_cursor.isNull(_cursorIndexOfVideoCloudId)) {
          _result.videoCloudId = null;
        } else {
          _result.videoCloudId = _cursor.getString(_cursorIndexOfVideoCloudId);
        }
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _result.profileId = null;
        } else {
          _result.profileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _result.accountId = null;
        } else {
          _result.accountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.imageUrl = null;
        } else {
          _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsMovie);
        // Flags follow the same rule: any nonzero value is true.
        _result.isMovie = _tmp_16 != 0;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsKids);
        _result.isKids = _tmp_17 != 0;
        _result.lbxDownloadState = _cursor.getInt(_cursorIndexOfLbxDownloadState);
        _result.created = _cursor.getLong(_cursorIndexOfCreated);
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _result.rating = null;
        } else {
          _result.rating = _cursor.getString(_cursorIndexOfRating);
        }
        _result.durationMinutes = _cursor.getInt(_cursorIndexOfDurationMinutes);
        _result.numMinutesWatched = _cursor.getInt(_cursorIndexOfNumMinutesWatched);
        _result.numMinutesRemaining = _cursor.getInt(_cursorIndexOfNumMinutesRemaining);
        _result.continuityPosition = _cursor.getInt(_cursorIndexOfContinuityPosition);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _result.downloadId = null;
        } else {
          _result.downloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
          _result.downloadSize = null;
        } else {
          _result.downloadSize = _cursor.getString(_cursorIndexOfDownloadSize);
        }
        _result.seasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
        _result.episodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
        _result.rentalExpirationDate = _cursor.getLong(_cursorIndexOfRentalExpirationDate);
        _result.playDuration = _cursor.getLong(_cursorIndexOfPlayDuration);
        _result.progress = _cursor.getDouble(_cursorIndexOfProgress);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.isDeleted = _tmp_18 != 0;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAllowMobileData);
        _result.allowMobileData = _tmp_19 != 0;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _result.productType = null;
        } else {
          _result.productType = _cursor.getString(_cursorIndexOfProductType);
        }
        if (_cursor.isNull(_cursorIndexOfEndpointdetail)) {
          _result.endpointdetail = null;
        } else {
          _result.endpointdetail = _cursor.getString(_cursorIndexOfEndpointdetail);
        }
        _result.cuePointSkipIntroStart = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroStart);
        _result.cuePointSkipIntroEnd = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroEnd);
        _result.cuePointUpNext = _cursor.getDouble(_cursorIndexOfCuePointUpNext);
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfSvod);
        _result.svod = _tmp_20 != 0;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfGenres)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfGenres);
        }
        // genres is decoded by the shared converter, with null passed through for a NULL column.
        _result.genres = __theTypeConverters.jsonToList(_tmp_21);
        if (_cursor.isNull(_cursorIndexOfHouseId)) {
          _result.houseId = null;
        } else {
          _result.houseId = _cursor.getString(_cursorIndexOfHouseId);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
          _result.seriesName = null;
        } else {
          _result.seriesName = _cursor.getString(_cursorIndexOfSeriesName);
        }
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsRental);
        _result.isRental = _tmp_22 != 0;
        _result.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfHasResetExpiresAt);
        _result.hasResetExpiresAt = _tmp_23 != 0;
      } else {
        // No matching row gives null, not an empty object, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool before the result, or the
      // exception, leaves the method.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfflineDownloadInfo[] findByProfileId(String profileId, String accountId) {
    // Both filters use LIKE, so letter case is ignored for ASCII and % or _ in either argument act
    // as wildcards. Rows are sorted by created, largest first: a row with created 200 comes before
    // one with 100; rows with equal values have no set order.
    final String _sql = "SELECT * FROM OfflineDownloadInfo WHERE profile_id LIKE ? AND account_id LIKE ? ORDER BY created desc";
    // Two arguments: profileId at index 1, accountId at index 2. This is the reverse of
    // getNumOfflineVideosForSingleProfile, whose parameters come in the opposite order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileId == null) {
      // A null profileId binds NULL, and LIKE NULL is never true, so the array is empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    // This read runs without a transaction, like the other single-call queries below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, and reused for every row.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfVideoCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCloudId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "isMovie");
      final int _cursorIndexOfIsKids = CursorUtil.getColumnIndexOrThrow(_cursor, "isKids");
      final int _cursorIndexOfLbxDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "lbxDownloadState");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMinutes");
      final int _cursorIndexOfNumMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesWatched");
      final int _cursorIndexOfNumMinutesRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesRemaining");
      final int _cursorIndexOfContinuityPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "continuityPosition");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
      final int _cursorIndexOfRentalExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalExpirationDate");
      final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playDuration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAllowMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMobileData");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfEndpointdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointdetail");
      final int _cursorIndexOfCuePointSkipIntroStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroStart");
      final int _cursorIndexOfCuePointSkipIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroEnd");
      final int _cursorIndexOfCuePointUpNext = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointUpNext");
      final int _cursorIndexOfSvod = CursorUtil.getColumnIndexOrThrow(_cursor, "svod");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfIsRental = CursorUtil.getColumnIndexOrThrow(_cursor, "isRental");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfHasResetExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResetExpiresAt");
      // The array is sized from the row count, and _index fills it from 0 in sorted order. Zero
      // matches give a zero-length array, never null.
      final OfflineDownloadInfo[] _result = new OfflineDownloadInfo[_cursor.getCount()];
      int _index = 0;
      // Each pass maps one row into a new object and stores it at the next free slot.
      while(_cursor.moveToNext()) {
        final OfflineDownloadInfo _item;
        _item = new OfflineDownloadInfo();
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _item.contentId = null;
        } else {
          _item.contentId = _cursor.getString(_cursorIndexOfContentId);
        }
        if (_cursor.isNull(_cursorIndexOfVideoCloudId)) {
          _item.videoCloudId = null;
        } else {
          _item.videoCloudId = _cursor.getString(_cursorIndexOfVideoCloudId);
        }
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _item.profileId = null;
        } else {
          _item.profileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _item.accountId = null;
        } else {
          _item.accountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.imageUrl = null;
        } else {
          _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfIsMovie);
        // Same boolean rule as the other readers: any nonzero stored value is true.
        _item.isMovie = _tmp_24 != 0;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfIsKids);
        _item.isKids = _tmp_25 != 0;
        _item.lbxDownloadState = _cursor.getInt(_cursorIndexOfLbxDownloadState);
        _item.created = _cursor.getLong(_cursorIndexOfCreated);
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.rating = null;
        } else {
          _item.rating = _cursor.getString(_cursorIndexOfRating);
        }
        _item.durationMinutes = _cursor.getInt(_cursorIndexOfDurationMinutes);
        _item.numMinutesWatched = _cursor.getInt(_cursorIndexOfNumMinutesWatched);
        _item.numMinutesRemaining = _cursor.getInt(_cursorIndexOfNumMinutesRemaining);
        _item.continuityPosition = _cursor.getInt(_cursorIndexOfContinuityPosition);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _item.downloadId = null;
        } else {
          _item.downloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
          _item.downloadSize = null;
        } else {
          _item.downloadSize = _cursor.getString(_cursorIndexOfDownloadSize);
        }
        _item.seasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
        _item.episodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
        _item.rentalExpirationDate = _cursor.getLong(_cursorIndexOfRentalExpirationDate);
        _item.playDuration = _cursor.getLong(_cursorIndexOfPlayDuration);
        _item.progress = _cursor.getDouble(_cursorIndexOfProgress);
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmp_26 != 0;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfAllowMobileData);
        _item.allowMobileData = _tmp_27 != 0;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _item.productType = null;
        } else {
          _item.productType = _cursor.getString(_cursorIndexOfProductType);
        }
        if (_cursor.isNull(_cursorIndexOfEndpointdetail)) {
          _item.endpointdetail = null;
        } else {
          _item.endpointdetail = _cursor.getString(_cursorIndexOfEndpointdetail);
        }
        _item.cuePointSkipIntroStart = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroStart);
        _item.cuePointSkipIntroEnd = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroEnd);
        _item.cuePointUpNext = _cursor.getDouble(_cursorIndexOfCuePointUpNext);
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfSvod);
        _item.svod = _tmp_28 != 0;
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfGenres)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfGenres);
        }
        // genres goes through jsonToList, with null passed on when the column is NULL.
        _item.genres = __theTypeConverters.jsonToList(_tmp_29);
        if (_cursor.isNull(_cursorIndexOfHouseId)) {
          _item.houseId = null;
        } else {
          _item.houseId = _cursor.getString(_cursorIndexOfHouseId);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
          _item.seriesName = null;
        } else {
          _item.seriesName = _cursor.getString(_cursorIndexOfSeriesName);
        }
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfIsRental);
        _item.isRental = _tmp_30 != 0;
        _item.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfHasResetExpiresAt);
        _item.hasResetExpiresAt = _tmp_31 != 0;
        // _index ends equal to the array length after the last row, because the array was sized
        // from the same cursor's count.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfflineDownloadInfo findByVideoId(String videoId, String accountId) {
    // Matches on videoCloudId, not contentId. The same exact = comparison applies, and LIMIT 1
    // returns at most one row.
    final String _sql = "SELECT * FROM OfflineDownloadInfo WHERE videoCloudId = ? AND account_id = ? LIMIT 1";
    // Two arguments: videoId at index 1, accountId at index 2. A null for either matches no row,
    // and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction, like findByContentId.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups happen before the row check, so a missing column throws even when no row
      // matches.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfVideoCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCloudId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "isMovie");
      final int _cursorIndexOfIsKids = CursorUtil.getColumnIndexOrThrow(_cursor, "isKids");
      final int _cursorIndexOfLbxDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "lbxDownloadState");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMinutes");
      final int _cursorIndexOfNumMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesWatched");
      final int _cursorIndexOfNumMinutesRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "numMinutesRemaining");
      final int _cursorIndexOfContinuityPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "continuityPosition");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
      final int _cursorIndexOfRentalExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalExpirationDate");
      final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "playDuration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAllowMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMobileData");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfEndpointdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointdetail");
      final int _cursorIndexOfCuePointSkipIntroStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroStart");
      final int _cursorIndexOfCuePointSkipIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointSkipIntroEnd");
      final int _cursorIndexOfCuePointUpNext = CursorUtil.getColumnIndexOrThrow(_cursor, "cuePointUpNext");
      final int _cursorIndexOfSvod = CursorUtil.getColumnIndexOrThrow(_cursor, "svod");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfIsRental = CursorUtil.getColumnIndexOrThrow(_cursor, "isRental");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfHasResetExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResetExpiresAt");
      final OfflineDownloadInfo _result;
      // Only the first matching row is mapped; when none match, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new OfflineDownloadInfo();
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _result.contentId = null;
        } else {
          _result.contentId = _cursor.getString(_cursorIndexOfContentId);
        }
        if (_cursor.isNull(_cursorIndexOfVideoCloudId)) {
          _result.videoCloudId = null;
        } else {
          _result.videoCloudId = _cursor.getString(_cursorIndexOfVideoCloudId);
        }
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _result.profileId = null;
        } else {
          _result.profileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _result.accountId = null;
        } else {
          _result.accountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.imageUrl = null;
        } else {
          _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfIsMovie);
        // Flags are true for any nonzero stored value.
        _result.isMovie = _tmp_32 != 0;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfIsKids);
        _result.isKids = _tmp_33 != 0;
        _result.lbxDownloadState = _cursor.getInt(_cursorIndexOfLbxDownloadState);
        _result.created = _cursor.getLong(_cursorIndexOfCreated);
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _result.rating = null;
        } else {
          _result.rating = _cursor.getString(_cursorIndexOfRating);
        }
        _result.durationMinutes = _cursor.getInt(_cursorIndexOfDurationMinutes);
        _result.numMinutesWatched = _cursor.getInt(_cursorIndexOfNumMinutesWatched);
        _result.numMinutesRemaining = _cursor.getInt(_cursorIndexOfNumMinutesRemaining);
        _result.continuityPosition = _cursor.getInt(_cursorIndexOfContinuityPosition);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _result.downloadId = null;
        } else {
          _result.downloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadSize)) {
          _result.downloadSize = null;
        } else {
          _result.downloadSize = _cursor.getString(_cursorIndexOfDownloadSize);
        }
        _result.seasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
        _result.episodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
        _result.rentalExpirationDate = _cursor.getLong(_cursorIndexOfRentalExpirationDate);
        _result.playDuration = _cursor.getLong(_cursorIndexOfPlayDuration);
        _result.progress = _cursor.getDouble(_cursorIndexOfProgress);
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.isDeleted = _tmp_34 != 0;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfAllowMobileData);
        _result.allowMobileData = _tmp_35 != 0;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _result.productType = null;
        } else {
          _result.productType = _cursor.getString(_cursorIndexOfProductType);
        }
        if (_cursor.isNull(_cursorIndexOfEndpointdetail)) {
          _result.endpointdetail = null;
        } else {
          _result.endpointdetail = _cursor.getString(_cursorIndexOfEndpointdetail);
        }
        _result.cuePointSkipIntroStart = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroStart);
        _result.cuePointSkipIntroEnd = _cursor.getDouble(_cursorIndexOfCuePointSkipIntroEnd);
        _result.cuePointUpNext = _cursor.getDouble(_cursorIndexOfCuePointUpNext);
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfSvod);
        _result.svod = _tmp_36 != 0;
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfGenres)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfGenres);
        }
        // genres is decoded by the shared converter, with null passed on for a NULL column.
        _result.genres = __theTypeConverters.jsonToList(_tmp_37);
        if (_cursor.isNull(_cursorIndexOfHouseId)) {
          _result.houseId = null;
        } else {
          _result.houseId = _cursor.getString(_cursorIndexOfHouseId);
        }
        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
          _result.seriesName = null;
        } else {
          _result.seriesName = _cursor.getString(_cursorIndexOfSeriesName);
        }
        final int _tmp_38;
        _tmp_38 = _cursor.getInt(_cursorIndexOfIsRental);
        _result.isRental = _tmp_38 != 0;
        _result.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfHasResetExpiresAt);
        _result.hasResetExpiresAt = _tmp_39 != 0;
      } else {
        // No match gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumOfflineVideos(String accountId) {
    // Counts rows whose account_id matches by LIKE, so the match ignores ASCII case and treats %
    // and _ as wildcards; a null accountId matches nothing and gives 0. isDeleted and the state
    // are not part of the condition.
    final String _sql = "SELECT Count(*) FROM OfflineDownloadInfo WHERE account_id LIKE ?";
    // One argument, the account id, at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    // A plain read with no transaction; the cursor holds a single row with the count.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so the 0 fallback covers only an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        // Index 0 is used directly because the count is the only column in the result.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumOfflineVideosForSingleProfile(String accountId, String profileId) {
    // Same LIKE rules as getNumOfflineVideos, with the profile added as a second condition; a null
    // for either argument gives 0.
    final String _sql = "SELECT Count(*) FROM OfflineDownloadInfo WHERE account_id LIKE ? AND profile_id LIKE ?";
    // Two arguments: accountId at index 1 and profileId at index 2, the reverse of
    // findByProfileId's parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    __db.assertNotSuspendingTransaction();
    // A plain read with no transaction, like the other count.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so this reads that row's count; 0 is returned only if the cursor
      // is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks for this list to learn which converter instances must be supplied when the database
   * is built. It is empty because the one converter used here is created by this class's own field
   * initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
