package com.brightcove.commonfilms.offline;

import com.brightcove.commonfilms.CommonFilmsApplication;

/**
 * Data access for offline operations.
 */
public final class DaoHelper
{
    /**
     * Gets the Data Access Object for downloads.
     *
     * @return Offline Download Info DAO.
     */
    public static final OfflineDownloadInfoDao getOfflineDownloadInfoDao()
    {
        // Nothing is cached here; each call asks the application model for its offline database
        // again.
        return CommonFilmsApplication.Companion.getModel().getOfflineDatabase().offlineDownloadInfoDao();
    }


    /**
     * Gets the Data Access Object for profiles.
     *
     * @return Offline Profile DAO.
     */
    public static final OfflineProfileDao getOfflineProfileDao()
    {
        // Same lookup as above, for the profile DAO.
        return CommonFilmsApplication.Companion.getModel().getOfflineDatabase().offlineProfileDao();
    }
}
