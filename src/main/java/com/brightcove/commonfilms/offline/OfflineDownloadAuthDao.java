/*
 * Declares content-id lookup and bulk insert for OfflineDownloadAuth records.
 */
package com.brightcove.commonfilms.offline;

public interface OfflineDownloadAuthDao {
    OfflineDownloadAuth findByContentId(String id);

    void insertAll(OfflineDownloadAuth... items);
}
