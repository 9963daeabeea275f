/*
 * Stores OfflineProfile rows in the OfflineProfile table and reads them back through Room. Each
 * write goes through an adapter or a shared statement built once in the constructor, and runs in
 * its own transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. Each read acquires a pooled RoomSQLiteQuery, binds its arguments, maps cursor
 * rows to new OfflineProfile objects, and closes the cursor and releases the query in finally.
 * Booleans are stored as 0/1 integers and rebuilt with a nonzero test, and nullable strings map to
 * SQL NULL in both directions.
 */
package com.brightcove.commonfilms.offline;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class OfflineProfileDao_Impl extends OfflineProfileDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<OfflineProfile> __insertionAdapterOfOfflineProfile;

    private final EntityDeletionOrUpdateAdapter<OfflineProfile> __deletionAdapterOfOfflineProfile;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public OfflineProfileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOfflineProfile = new EntityInsertionAdapter<OfflineProfile>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that collides on a unique or primary key replace
                // the existing row instead of failing, so saving the same profiles twice updates
                // them in place.
                return "INSERT OR REPLACE INTO `OfflineProfile` (`id`,`name`,`accountId`,`avatarUrl`,`maxRating`,`isDefault`,`isKid`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfflineProfile value) {
                // Placeholder indices are 1-based and follow the column order of the INSERT above.
                // Each nullable string binds an explicit NULL rather than passing null to
                // bindString.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.accountId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.accountId);
                }
                if (value.avatarUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.avatarUrl);
                }
                statement.bindLong(5, value.maxRating);
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. findById and
                // getAllOthers turn this back with a != 0 test.
                _tmp = value.isDefault ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isKid ? 1 : 0;
                statement.bindLong(7, _tmp_1);
            }
        };
        this.__deletionAdapterOfOfflineProfile = new EntityDeletionOrUpdateAdapter<OfflineProfile>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id only, so the other fields of the passed profile have no
                // effect.
                return "DELETE FROM `OfflineProfile` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfflineProfile value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
            }
        };
        // Compiled once and shared. Each use must pair acquire with release, as deleteAll does.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM OfflineProfile";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(OfflineProfile... profiles) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All profiles are inserted inside one transaction, so if any insert throws, none of
            // them are kept.
            __insertionAdapterOfOfflineProfile.insert(profiles);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<OfflineProfile> profiles) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOfflineProfile.insert(profiles);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(OfflineProfile profile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes the row whose id matches. If no row matches, nothing changes and the
            // transaction still commits.
            __deletionAdapterOfOfflineProfile.handle(profile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteAllAndInsertAll(List<OfflineProfile> profiles) {
        // Whatever the inherited body writes runs inside this one transaction, so the table is
        // never left emptied but not refilled if a step fails.
        __db.beginTransaction();
        try {
            super.deleteAllAndInsertAll(profiles);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public OfflineProfile findById(String id) {
        // LIMIT 1 means at most one profile is returned, and null when no row matches. A null id
        // binds NULL, and = NULL matches nothing, so the result is then null.
        final String _sql = "SELECT * FROM OfflineProfile WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query, so the mapping does not
            // depend on the column order of SELECT *. A missing column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final int _cursorIndexOfMaxRating = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRating");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfIsKid = CursorUtil.getColumnIndexOrThrow(_cursor, "isKid");
            final OfflineProfile _result;
            // Only the first row is read. With no rows the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new OfflineProfile();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _result.accountId = null;
                } else {
                    _result.accountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _result.avatarUrl = null;
                } else {
                    _result.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                _result.maxRating = _cursor.getInt(_cursorIndexOfMaxRating);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _result.isDefault = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsKid);
                _result.isKid = _tmp_1 != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public OfflineProfile[] getAllOthers(String id, String accountId) {
        // LIKE is used rather than =, so % and _ in the arguments act as wildcards, and SQLite's
        // default LIKE ignores ASCII case. For example, accountId "ab%" matches "AB12". A null
        // argument binds NULL, which matches nothing and gives an empty array.
        final String _sql = "SELECT * FROM OfflineProfile WHERE accountId LIKE ? AND id NOT LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (accountId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountId);
        }
        if (id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final int _cursorIndexOfMaxRating = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRating");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfIsKid = CursorUtil.getColumnIndexOrThrow(_cursor, "isKid");
            // The array is sized to the full row count before the loop, and _index fills it in
            // cursor order, so no slot stays null.
            final OfflineProfile[] _result = new OfflineProfile[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final OfflineProfile _item;
                _item = new OfflineProfile();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _item.accountId = null;
                } else {
                    _item.accountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _item.avatarUrl = null;
                } else {
                    _item.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                _item.maxRating = _cursor.getInt(_cursorIndexOfMaxRating);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _item.isDefault = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsKid);
                _item.isKid = _tmp_1 != 0;
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This DAO needs no custom type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
