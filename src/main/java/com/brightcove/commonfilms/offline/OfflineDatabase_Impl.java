/*
 * Manages the SQLite schema behind OfflineDatabase, which has four tables: OfflineProfile,
 * OfflineDownloadInfo (whose profile_id references OfflineProfile.id), LocalItem and
 * OfflineDownloadAuth. d() sets up a callback whose hooks create the tables, drop them, turn on
 * foreign keys when a connection opens, and check that each table on disk has the expected
 * columns, keys and indexes, stopping at the first mismatch. The helper it returns is built from
 * fields of the supplied config. clearAllTables() empties all four tables in one transaction with
 * foreign key checks deferred. Each DAO accessor creates its DAO once, guarded by a volatile field
 * and a lock on this.
 */
package com.brightcove.commonfilms.offline;

import androidx.room.i_2;
import androidx.room.o_2;
import androidx.room.r_2;
import androidx.room.s_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v0.g_2;

import x0.j_2;
import x0.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDatabase_Impl extends OfflineDatabase {
  // Volatile, so a thread that reads a non-null value outside the lock in an accessor sees a fully
  // constructed DAO. The same holds for the three fields below.
  private volatile OfflineProfileDao _offlineProfileDao;

  private volatile OfflineDownloadInfoDao _offlineDownloadInfoDao;

  private volatile LocalItemDao _localItemDao;

  private volatile OfflineDownloadAuthDao _offlineDownloadAuthDao;

  // Builds the open helper. The schema callback is wrapped in an s_2 together with config and two
  // fixed strings. config.b, config.c and that wrapper then go through the k_2.b_2 builder, and
  // the result is handed to config.a.a.
  @Override
  protected k_2 d(final i_2 config) {
    final s_2 _openCallback = new s_2(config, new s_2.a_2(13) {
      // Creates OfflineProfile before OfflineDownloadInfo, which names it in a foreign key, then
      // the index, the two standalone tables and room_master_table. IF NOT EXISTS leaves any
      // existing table and its rows as they are.
      @Override
      public void a(final j_2 db) {
        db.E("CREATE TABLE IF NOT EXISTS `OfflineProfile` (`id` TEXT NOT NULL, `name` TEXT, `accountId` TEXT, `avatarUrl` TEXT, `maxRating` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isKid` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both foreign key actions are NO ACTION. Once foreign_keys is on, deleting an
        // OfflineProfile row that some profile_id still names fails at the end of the statement
        // unless the check is deferred, as clearAllTables() does. A null profile_id is not checked
        // against OfflineProfile.
        db.E("CREATE TABLE IF NOT EXISTS `OfflineDownloadInfo` (`contentId` TEXT NOT NULL, `videoCloudId` TEXT, `profile_id` TEXT, `account_id` TEXT, `name` TEXT, `imageUrl` TEXT, `isMovie` INTEGER NOT NULL, `isKids` INTEGER NOT NULL, `lbxDownloadState` INTEGER NOT NULL, `created` INTEGER NOT NULL, `rating` TEXT, `durationMinutes` INTEGER NOT NULL, `numMinutesWatched` INTEGER NOT NULL, `numMinutesRemaining` INTEGER NOT NULL, `continuityPosition` INTEGER NOT NULL, `description` TEXT, `downloadId` TEXT, `downloadSize` TEXT, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `rentalExpirationDate` INTEGER NOT NULL, `playDuration` INTEGER NOT NULL, `progress` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `allowMobileData` INTEGER NOT NULL, `productType` TEXT NOT NULL, `endpointdetail` TEXT NOT NULL, `cuePointSkipIntroStart` REAL NOT NULL, `cuePointSkipIntroEnd` REAL NOT NULL, `cuePointUpNext` REAL NOT NULL, `svod` INTEGER NOT NULL, `genres` TEXT NOT NULL, `houseId` TEXT, `seriesName` TEXT, `isRental` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, `hasResetExpiresAt` INTEGER NOT NULL, PRIMARY KEY(`contentId`), FOREIGN KEY(`profile_id`) REFERENCES `OfflineProfile`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique index on profile_id. g() expects exactly this name and column.
        db.E("CREATE INDEX IF NOT EXISTS `index_OfflineDownloadInfo_profile_id` ON `OfflineDownloadInfo` (`profile_id`)");
        db.E("CREATE TABLE IF NOT EXISTS `LocalItem` (`id` TEXT NOT NULL, `itemString` TEXT, PRIMARY KEY(`id`))");
        db.E("CREATE TABLE IF NOT EXISTS `OfflineDownloadAuth` (`contentId` TEXT NOT NULL, `downloadAuth` TEXT, PRIMARY KEY(`contentId`))");
        db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same string that is passed as the first argument after the callback. OR
        // REPLACE keeps a single row for this id when creation runs again.
        db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c05ed019c639fcc1c212e835fd9ba315')");
      }

      // Drops the four data tables but not room_master_table, then passes db to b() of each
      // element of h, in list order.
      @Override
      public void b(final j_2 db) {
        db.E("DROP TABLE IF EXISTS `OfflineProfile`");
        db.E("DROP TABLE IF EXISTS `OfflineDownloadInfo`");
        db.E("DROP TABLE IF EXISTS `LocalItem`");
        db.E("DROP TABLE IF EXISTS `OfflineDownloadAuth`");
        // When h is null, only the drops happen. Its size is read once before the loop, so
        // elements added during the walk are not visited.
        if (OfflineDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = OfflineDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((r_2.b_2) OfflineDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      // Runs no SQL itself. It only calls a() on each element of h, and does nothing when h is
      // null.
      @Override
      protected void c(final j_2 db) {
        if (OfflineDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = OfflineDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((r_2.b_2) OfflineDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      // Stores the handle in field a first, then turns on foreign keys, then calls i(db), and only
      // then calls c() on each element of h. Those elements therefore see a connection that
      // already enforces foreign keys.
      @Override
      public void d(final j_2 db) {
        OfflineDatabase_Impl.this.a = db;
        // foreign_keys is a per-connection SQLite setting that starts off, so it is set on every
        // open. Without it the profile_id reference in OfflineDownloadInfo is not enforced.
        db.E("PRAGMA foreign_keys = ON");
        OfflineDatabase_Impl.this.i(db);
        if (OfflineDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = OfflineDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((r_2.b_2) OfflineDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(final j_2 db) {
      }

      @Override
      public void f(final j_2 db) {
        v0.c_2.a(db);
      }

      // Checks the tables in the order OfflineProfile, OfflineDownloadInfo, LocalItem,
      // OfflineDownloadAuth. For each one it builds the expected columns, foreign keys and
      // indexes, reads the actual ones with g_2.a and compares the two with equals. The first
      // mismatch returns false with an Expected/Found message, and later tables are not read. For
      // example, a file whose OfflineDownloadInfo lacks hasResetExpiresAt passes OfflineProfile
      // and fails on OfflineDownloadInfo, and LocalItem is never checked.
      @Override
      protected s_2.b_2 g(final j_2 _db) {
        final HashMap<String, g_2.a_2> _columnsOfflineProfile = new HashMap<String, g_2.a_2>(7);
        // In these entries the boolean follows NOT NULL in the CREATE statement, and the integer
        // is 1 only for the primary key column. id is TEXT NOT NULL PRIMARY KEY, so it gets true
        // and 1; name is nullable TEXT, so it gets false and 0.
        _columnsOfflineProfile.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsOfflineProfile.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsOfflineProfile.put("accountId", new g_2.a_2("accountId", "TEXT", false, 0, null, 1));
        _columnsOfflineProfile.put("avatarUrl", new g_2.a_2("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsOfflineProfile.put("maxRating", new g_2.a_2("maxRating", "INTEGER", true, 0, null, 1));
        _columnsOfflineProfile.put("isDefault", new g_2.a_2("isDefault", "INTEGER", true, 0, null, 1));
        _columnsOfflineProfile.put("isKid", new g_2.a_2("isKid", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysOfflineProfile = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesOfflineProfile = new HashSet<g_2.d_2>(0);
        final g_2 _infoOfflineProfile = new g_2("OfflineProfile", _columnsOfflineProfile, _foreignKeysOfflineProfile, _indicesOfflineProfile);
        final g_2 _existingOfflineProfile = g_2.a(_db, "OfflineProfile");
        if (!_infoOfflineProfile.equals(_existingOfflineProfile)) {
          return new s_2.b_2(false, "OfflineProfile(com.brightcove.commonfilms.offline.OfflineProfile).\n"
                  + " Expected:\n" + _infoOfflineProfile + "\n"
                  + " Found:\n" + _existingOfflineProfile);
        }
        // 37 is the column count of the CREATE statement in a(), and one entry follows for each of
        // those columns.
        final HashMap<String, g_2.a_2> _columnsOfflineDownloadInfo = new HashMap<String, g_2.a_2>(37);
        _columnsOfflineDownloadInfo.put("contentId", new g_2.a_2("contentId", "TEXT", true, 1, null, 1));
        _columnsOfflineDownloadInfo.put("videoCloudId", new g_2.a_2("videoCloudId", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("profile_id", new g_2.a_2("profile_id", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("account_id", new g_2.a_2("account_id", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("imageUrl", new g_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("isMovie", new g_2.a_2("isMovie", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("isKids", new g_2.a_2("isKids", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("lbxDownloadState", new g_2.a_2("lbxDownloadState", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("created", new g_2.a_2("created", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("rating", new g_2.a_2("rating", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("durationMinutes", new g_2.a_2("durationMinutes", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("numMinutesWatched", new g_2.a_2("numMinutesWatched", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("numMinutesRemaining", new g_2.a_2("numMinutesRemaining", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("continuityPosition", new g_2.a_2("continuityPosition", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("description", new g_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("downloadId", new g_2.a_2("downloadId", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("downloadSize", new g_2.a_2("downloadSize", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("seasonNumber", new g_2.a_2("seasonNumber", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("episodeNumber", new g_2.a_2("episodeNumber", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("rentalExpirationDate", new g_2.a_2("rentalExpirationDate", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("playDuration", new g_2.a_2("playDuration", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("progress", new g_2.a_2("progress", "REAL", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("allowMobileData", new g_2.a_2("allowMobileData", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("productType", new g_2.a_2("productType", "TEXT", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("endpointdetail", new g_2.a_2("endpointdetail", "TEXT", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("cuePointSkipIntroStart", new g_2.a_2("cuePointSkipIntroStart", "REAL", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("cuePointSkipIntroEnd", new g_2.a_2("cuePointSkipIntroEnd", "REAL", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("cuePointUpNext", new g_2.a_2("cuePointUpNext", "REAL", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("svod", new g_2.a_2("svod", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("genres", new g_2.a_2("genres", "TEXT", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("houseId", new g_2.a_2("houseId", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("seriesName", new g_2.a_2("seriesName", "TEXT", false, 0, null, 1));
        _columnsOfflineDownloadInfo.put("isRental", new g_2.a_2("isRental", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("expiresAt", new g_2.a_2("expiresAt", "INTEGER", true, 0, null, 1));
        _columnsOfflineDownloadInfo.put("hasResetExpiresAt", new g_2.a_2("hasResetExpiresAt", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysOfflineDownloadInfo = new HashSet<g_2.b_2>(1);
        // Matches the FOREIGN KEY clause of the CREATE statement: the referenced table, its two NO
        // ACTION actions, and profile_id mapped to id.
        _foreignKeysOfflineDownloadInfo.add(new g_2.b_2("OfflineProfile", "NO ACTION", "NO ACTION", Arrays.asList("profile_id"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesOfflineDownloadInfo = new HashSet<g_2.d_2>(1);
        // The index name, column and order listed here match the CREATE INDEX statement in a().
        _indicesOfflineDownloadInfo.add(new g_2.d_2("index_OfflineDownloadInfo_profile_id", false, Arrays.asList("profile_id"), Arrays.asList("ASC")));
        final g_2 _infoOfflineDownloadInfo = new g_2("OfflineDownloadInfo", _columnsOfflineDownloadInfo, _foreignKeysOfflineDownloadInfo, _indicesOfflineDownloadInfo);
        final g_2 _existingOfflineDownloadInfo = g_2.a(_db, "OfflineDownloadInfo");
        if (!_infoOfflineDownloadInfo.equals(_existingOfflineDownloadInfo)) {
          return new s_2.b_2(false, "OfflineDownloadInfo(com.brightcove.commonfilms.offline.OfflineDownloadInfo).\n"
                  + " Expected:\n" + _infoOfflineDownloadInfo + "\n"
                  + " Found:\n" + _existingOfflineDownloadInfo);
        }
        final HashMap<String, g_2.a_2> _columnsLocalItem = new HashMap<String, g_2.a_2>(2);
        _columnsLocalItem.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLocalItem.put("itemString", new g_2.a_2("itemString", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysLocalItem = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesLocalItem = new HashSet<g_2.d_2>(0);
        final g_2 _infoLocalItem = new g_2("LocalItem", _columnsLocalItem, _foreignKeysLocalItem, _indicesLocalItem);
        final g_2 _existingLocalItem = g_2.a(_db, "LocalItem");
        if (!_infoLocalItem.equals(_existingLocalItem)) {
          return new s_2.b_2(false, "LocalItem(com.brightcove.commonfilms.offline.LocalItem).\n"
                  + " Expected:\n" + _infoLocalItem + "\n"
                  + " Found:\n" + _existingLocalItem);
        }
        final HashMap<String, g_2.a_2> _columnsOfflineDownloadAuth = new HashMap<String, g_2.a_2>(2);
        _columnsOfflineDownloadAuth.put("contentId", new g_2.a_2("contentId", "TEXT", true, 1, null, 1));
        _columnsOfflineDownloadAuth.put("downloadAuth", new g_2.a_2("downloadAuth", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysOfflineDownloadAuth = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesOfflineDownloadAuth = new HashSet<g_2.d_2>(0);
        final g_2 _infoOfflineDownloadAuth = new g_2("OfflineDownloadAuth", _columnsOfflineDownloadAuth, _foreignKeysOfflineDownloadAuth, _indicesOfflineDownloadAuth);
        final g_2 _existingOfflineDownloadAuth = g_2.a(_db, "OfflineDownloadAuth");
        if (!_infoOfflineDownloadAuth.equals(_existingOfflineDownloadAuth)) {
          return new s_2.b_2(false, "OfflineDownloadAuth(com.brightcove.commonfilms.offline.OfflineDownloadAuth).\n"
                  + " Expected:\n" + _infoOfflineDownloadAuth + "\n"
                  + " Found:\n" + _existingOfflineDownloadAuth);
        }
        return new s_2.b_2(true, null);
      }
    }, "c05ed019c639fcc1c212e835fd9ba315", "a4493fe71ef124433281e3f18e582e41");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final k_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  // Passes o_2 this database, empty shadow-table and view maps, and the four table names in the
  // order they are created.
  @Override
  protected o_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "OfflineProfile","OfflineDownloadInfo","LocalItem","OfflineDownloadAuth");
  }

  // The first step requires a call off the main thread. All deletes share one transaction. The
  // checkpoint and VACUUM sit in the finally block, so they also run when a delete throws, before
  // the exception propagates.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final j_2 _db = super.getOpenHelper().D0();
    try {
      super.beginTransaction();
      // Moves foreign key checking to commit time, so the NO ACTION reference from
      // OfflineDownloadInfo is checked only after both tables are empty. SQLite switches this
      // setting off again when the transaction ends.
      _db.E("PRAGMA defer_foreign_keys = TRUE");
      // Rows that point at OfflineProfile are deleted before the profiles themselves.
      _db.E("DELETE FROM `OfflineDownloadInfo`");
      _db.E("DELETE FROM `OfflineProfile`");
      _db.E("DELETE FROM `LocalItem`");
      _db.E("DELETE FROM `OfflineDownloadAuth`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint runs once the transaction has ended. The object returned by E0 is closed
      // at once, and nothing is read from it.
      _db.E0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.j1()) {
        // Skipped when j1() is true. SQLite refuses VACUUM inside an open transaction, so it comes
        // after endTransaction().
        _db.E("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter list reported by its implementation.
  // OfflineDownloadAuthDao_Impl reports an empty list.
  @Override
  protected Map<Class<?>, List<Class<?>>> f() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineProfileDao.class, OfflineProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineDownloadInfoDao.class, OfflineDownloadInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalItemDao.class, LocalItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineDownloadAuthDao.class, OfflineDownloadAuthDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set on every call.
  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty fixed-size list; the specs map passed in is not read.
  @Override
  public List<u0.a_2> getAutoMigrations(final Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<u0.a_2> _autoMigrations = Arrays.asList(new u0.a_2[0]);
    return _autoMigrations;
  }

  // The unlocked read is the fast path once the field is set. The second check under the lock
  // stops two racing threads from each building a LocalItemDao_Impl, so both get the same
  // instance.
  @Override
  public LocalItemDao localItemDao() {
    if (_localItemDao != null) {
      return _localItemDao;
    } else {
      synchronized(this) {
        if(_localItemDao == null) {
          _localItemDao = new LocalItemDao_Impl(this);
        }
        return _localItemDao;
      }
    }
  }

  // OfflineDownloadAuthDao_Impl builds its insertion adapter in its constructor, so this happens
  // once per database object.
  @Override
  public OfflineDownloadAuthDao offlineDownloadAuthDao() {
    if (_offlineDownloadAuthDao != null) {
      return _offlineDownloadAuthDao;
    } else {
      synchronized(this) {
        if(_offlineDownloadAuthDao == null) {
          _offlineDownloadAuthDao = new OfflineDownloadAuthDao_Impl(this);
        }
        return _offlineDownloadAuthDao;
      }
    }
  }

  // Uses the same single-instance pattern for OfflineDownloadInfoDao_Impl.
  @Override
  public OfflineDownloadInfoDao offlineDownloadInfoDao() {
    if (_offlineDownloadInfoDao != null) {
      return _offlineDownloadInfoDao;
    } else {
      synchronized(this) {
        if(_offlineDownloadInfoDao == null) {
          _offlineDownloadInfoDao = new OfflineDownloadInfoDao_Impl(this);
        }
        return _offlineDownloadInfoDao;
      }
    }
  }

  // Uses the same pattern for OfflineProfileDao_Impl.
  @Override
  public OfflineProfileDao offlineProfileDao() {
    if (_offlineProfileDao != null) {
      return _offlineProfileDao;
    } else {
      synchronized(this) {
        if(_offlineProfileDao == null) {
          _offlineProfileDao = new OfflineProfileDao_Impl(this);
        }
        return _offlineProfileDao;
      }
    }
  }
}
