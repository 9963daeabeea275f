/*
 * Implements OfflineDownloadAuthDao over the database passed to the constructor. insertAll writes
 * every item in one transaction through the adapter's INSERT OR REPLACE statement. findByContentId
 * reads at most one matching row into a new OfflineDownloadAuth, or returns null.
 */
package com.brightcove.commonfilms.offline;

import android.database.Cursor;

import androidx.room.r_2;

import java.util.Collections;
import java.util.List;

import t0.g_2;
import t0.l_2;

import v0.b_2;
import v0.c_2;

import x0.n_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDownloadAuthDao_Impl implements OfflineDownloadAuthDao {
  private final r_2 db;

  private final g_2<OfflineDownloadAuth> insertionAdapter;

  // The adapter is built once here. It fills position 1 from contentId and position 2 from
  // downloadAuth, taking the Z0 branch for a null field.
  public OfflineDownloadAuthDao_Impl(final r_2 __db) {
    this.db = __db;
    this.insertionAdapter = new g_2<OfflineDownloadAuth>(__db) {
      @Override
      public String d() {
        // With OR REPLACE, an item whose contentId already has a row replaces that row instead of
        // raising a conflict.
        return "INSERT OR REPLACE INTO `OfflineDownloadAuth` (`contentId`,`downloadAuth`) VALUES (?,?)";
      }

      @Override
      public void g(final n_2 statement,
          final OfflineDownloadAuth entity) {
        if (entity.getContentId() == null) {
          statement.Z0(1);
        } else {
          statement.F(1, entity.getContentId());
        }
        if (entity.getDownloadAuth() == null) {
          statement.Z0(2);
        } else {
          statement.F(2, entity.getDownloadAuth());
        }
      }
    };
  }

  @Override
  public void insertAll(final OfflineDownloadAuth... items) {
    // If j throws, setTransactionSuccessful is skipped and endTransaction still runs in the
    // finally block.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.j(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public OfflineDownloadAuth findByContentId(final String id) {
    // = compares id exactly, including case, with no wildcards. LIMIT 1 returns at most one
    // row.
    final String _sql = "SELECT * FROM OfflineDownloadAuth WHERE contentId = ? LIMIT 1";
    final l_2 _statement = l_2.c(_sql, 1);
    int _argIndex = 1;
    // A null id gives "contentId = NULL", which matches no row, so the method returns null.
    if (id == null) {
      _statement.Z0(_argIndex);
    } else {
      _statement.F(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = b_2.e(_cursor, "contentId");
      final int _cursorIndexOfDownloadAuth = b_2.e(_cursor, "downloadAuth");
      final OfflineDownloadAuth _result;
      // When no row matches, the result is null. A stored null in either column stays null in the
      // returned object.
      if(_cursor.moveToFirst()) {
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpDownloadAuth;
        if (_cursor.isNull(_cursorIndexOfDownloadAuth)) {
          _tmpDownloadAuth = null;
        } else {
          _tmpDownloadAuth = _cursor.getString(_cursorIndexOfDownloadAuth);
        }
        _result = new OfflineDownloadAuth(_tmpContentId,_tmpDownloadAuth);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run even when reading the row throws, so the cursor and the statement are
      // always released.
      _cursor.close();
      _statement.g();
    }
  }

  // Returns an empty list, so the database's f() records no converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
