/*
 * Implements LocalItemDao with prepared SQL against the LocalItem table of a Room database. The
 * constructor builds an insert adapter and a delete adapter on the same database. insertItem and
 * deleteItem run these adapters inside a transaction, while findByContentId runs a one-row query
 * and maps its columns back into a LocalItem. Each method asserts that it is not inside a
 * suspending transaction before it touches the database.
 */
package com.brightcove.commonfilms.offline;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class LocalItemDao_Impl implements LocalItemDao
{
    private final RoomDatabase __db;
    
    private final EntityInsertionAdapter<LocalItem> insertAdapter;
    
    private final EntityDeletionOrUpdateAdapter<LocalItem> deleteAdapter;
    
    public LocalItemDao_Impl(RoomDatabase __db)
    {
        this.__db = __db;
        this.insertAdapter = new EntityInsertionAdapter<LocalItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an existing id overwrite that row's itemString
                // instead of failing, because id is the table's primary key.
                return "INSERT OR REPLACE INTO `LocalItem` (`id`,`itemString`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalItem value)
            {
                // Placeholders are 1-based: 1 is id and 2 is itemString, in the column order of
                // the query above.
                if (value.id == null)
                {
                    stmt.bindNull(1);
                } else
                {
                    stmt.bindString(1, value.id);
                }
                if (value.itemString == null)
                {
                    stmt.bindNull(2);
                } else
                {
                    stmt.bindString(2, value.itemString);
                }
            }            
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<LocalItem>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so the itemString of the passed LocalItem plays no part in
                // the delete.
                return "DELETE FROM `LocalItem` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalItem value)
            {
                if (value.id == null)
                {
                    stmt.bindNull(1);
                } else
                {
                    stmt.bindString(1, value.id);
                }
            }            
        };
    }
    
    @Override
    public void insertItem(LocalItem localItem)
    {
        __db.assertNotSuspendingTransaction();
        // The insert commits only if setTransactionSuccessful runs; an exception from the adapter
        // skips that call and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
            insertAdapter.insert(localItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public void deleteItem(LocalItem localItem)
    {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Any LocalItem whose id matches removes the stored row; an id with no row deletes
            // nothing and raises no error.
            deleteAdapter.handle(localItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public LocalItem findByContentId(String id)
    {
        // Exact, case-sensitive match on id. LIMIT 1 keeps only the first match.
        final String _sql = "SELECT * FROM LocalItem WHERE id = ? LIMIT 1";
        // Takes a pooled query with one argument slot, which the finally block must release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null)
        {
            // = against NULL yields NULL, so a null id finds nothing and the method returns
            // null.
            _statement.bindNull(_argIndex);
        } else
        {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try
        {
            // Column indexes are looked up by name and throw if either column is missing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemString = CursorUtil.getColumnIndexOrThrow(_cursor, "itemString");
            final LocalItem _result;
            // An empty result makes moveToFirst return false, so the method returns null.
            if(_cursor.moveToFirst()) {
                _result = new LocalItem();
                // Null columns are checked first because getString on a null column is not
                // guaranteed to return null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                }
                else {
                    _result.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfItemString)) {
                    _result.itemString = null;
                }
                else {
                    _result.itemString = _cursor.getString(_cursorIndexOfItemString);
                }
            }
            else {
                _result = null;
            }
            return (LocalItem)_result;
        } finally {
            // Runs even when mapping throws, so the cursor closes and the statement returns to
            // Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Both columns map straight to String fields, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
