package com.brightcove.commonfilms.offline;

import androidx.room.RoomDatabase;

/**
 * The Offline Downloads Room Database. This is the main access point to work with
 * all downloads related to offline.
 */
public abstract class OfflineDatabase extends RoomDatabase
{
    /**
     * Database API for downloading and local operations.
     *
     * @return DAO.
     */
    public abstract OfflineDownloadInfoDao offlineDownloadInfoDao();


    /**
     * Database API for profile management.
     *
     * @return DAO.
     */
    public abstract OfflineProfileDao offlineProfileDao();


    /**
     * Database API for stored items.
     *
     * @return DAO.
     */
    public abstract LocalItemDao localItemDao();

    /**
     * Database API for the downloads auth tokens.
     *
     * @return DAO.
     */
    public abstract OfflineDownloadAuthDao offlineDownloadAuthDao();
}
