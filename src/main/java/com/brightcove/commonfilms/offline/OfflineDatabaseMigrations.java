package com.brightcove.commonfilms.offline;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each Migration covers one version step, and Room can chain them in order, e.g. 2 to 8 runs all
 * six. A shipped migration does not run again on databases already past its version, so later
 * schema changes need a new step.
 */
public final class OfflineDatabaseMigrations
{
    /** Migrates the database from version 2 to version 3. Add the svod column */
    private static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite needs a default when ALTER TABLE adds a NOT NULL column. Existing downloads
            // get svod = 1.
            database.execSQL("ALTER TABLE OfflineDownloadInfo ADD COLUMN svod INTEGER NOT NULL DEFAULT 1");
        }
    };

    /** Migrates the database from version 3 to version 4. Adds the LocalItem table */
    private static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");
            // Must match the schema Room expects for LocalItem, or validation fails when the
            // database opens. id is the NOT NULL primary key that INSERT OR REPLACE relies on.
            database.execSQL("CREATE TABLE `LocalItem` (`id` TEXT NOT NULL, `itemString` TEXT, PRIMARY KEY(`id`))");
        }
    };

    /** Migrates the database from version 4 to version 5. Adds the numMinutesWatched and continuityPosition columns */
    private static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");
            // Downloads stored before this step start with 0 minutes watched and position 0.
            database.execSQL("ALTER TABLE OfflineDownloadInfo ADD COLUMN numMinutesWatched INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE OfflineDownloadInfo ADD COLUMN continuityPosition INTEGER NOT NULL DEFAULT 0");
        }
    };

    /** Migrates the database from version 5 to version 6. Adds the avatarUrl, maxRating, isDefault, and isKid columns */
    private static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");
            // avatarUrl allows NULL, so existing profiles get NULL. The three integer columns
            // default to 0.
            database.execSQL("ALTER TABLE OfflineProfile ADD COLUMN avatarUrl TEXT");
            database.execSQL("ALTER TABLE OfflineProfile ADD COLUMN maxRating INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE OfflineProfile ADD COLUMN isDefault INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE OfflineProfile ADD COLUMN isKid INTEGER NOT NULL DEFAULT 0");
        }
    };

    /** Migrates the database from version 6 to version 7. Adds the isRental column */
    private static final Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");
            // Existing downloads get isRental = 0.
            database.execSQL("ALTER TABLE OfflineDownloadInfo " +
              " ADD COLUMN isRental INTEGER NOT NULL DEFAULT 0");
        }
    };

    /** Migrates the database from version 7 to version 8. Adds the expiresAt and hasResetExpiresAt columns and the OfflineDownloadAuth table */
    private static final Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");
            // Existing downloads get expiresAt = 0 and hasResetExpiresAt = 0.
            database.execSQL("ALTER TABLE OfflineDownloadInfo " +
              "ADD COLUMN expiresAt INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE OfflineDownloadInfo " +
              "ADD COLUMN hasResetExpiresAt INTEGER NOT NULL DEFAULT 0");
            // New empty table holding at most one auth row per contentId, its primary key.
            database.execSQL("CREATE TABLE `OfflineDownloadAuth` ("
              + "`contentId` TEXT NOT NULL, " + "`downloadAuth` TEXT, "
              + "PRIMARY KEY(`contentId`)"
              + ")");
        }
    };

    /** Room database Helper */
    public static final OfflineDatabaseMigrations INSTANCE;

    private OfflineDatabaseMigrations()
    {
    }

    static {
        OfflineDatabaseMigrations firstAppMigrations = new OfflineDatabaseMigrations();
        INSTANCE = firstAppMigrations;
    }

    /** Migrates the database from version 2 to version 3 */
    public final Migration getMIGRATION_2_3()
    {
        return migration2To3;
    }

    /** Migrates the database from version 3 to version 4. */
    public final Migration getMIGRATION_3_4()
    {
        return migration3To4;
    }

    /** Migrates the database from version 4 to version 5. */
    public final Migration getMIGRATION_4_5()
    {
        return migration4To5;
    }

    /** Migrates the database from version 5 to version 6. */
    public final Migration getMIGRATION_5_6()
    {
        return migration5To6;
    }

    /** Migrates the database from version 6 to version 7. */
    public final Migration getMIGRATION_6_7()
    {
        return migration6To7;
    }

    /** Migrates the database from version 7 to version 8. */
    public final Migration getMIGRATION_7_8()
    {
        return migration7To8;
    }
}
