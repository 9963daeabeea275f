/*
 * Declares lookups, counts, inserts and deletes for stored download records. Every query is scoped
 * to an account id, and profile or content filters narrow the results further within that account.
 */
package com.brightcove.commonfilms.offline;

import java.util.List;

/**
 * Data access for {@link OfflineDownloadInfo} records.
 */

public interface OfflineDownloadInfoDao {

    OfflineDownloadInfo[] findByProfileId(String profileId, String accountId);

    OfflineDownloadInfo findByContentId(String contentId, String accountId);

    OfflineDownloadInfo findByVideoId(String videoCloudId, String accountId);

    List<OfflineDownloadInfo> findAllDownloadsByState(int downloadState, String accountId);

    /**
     * Same lookup as findAllDownloadsByState, but it takes several states at once.
     */
    List<OfflineDownloadInfo> findAllDownloadsByStates(int[] downloadStates, String accountId);

    int getNumOfflineVideos(String accountId);

    int getNumOfflineVideosForSingleProfile(String accountId, String profileId);

    void insertAll(OfflineDownloadInfo... downloadInfos);

    void delete(OfflineDownloadInfo downloadInfo);
}
