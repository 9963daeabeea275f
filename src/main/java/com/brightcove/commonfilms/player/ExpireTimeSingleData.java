/*
 * Holds one OfflineDownloadInfo in a lazily created, process-wide instance. Companion.getInstance
 * creates the instance on first use, starting with an empty OfflineDownloadInfo, and reset
 * replaces the shared instance with a fresh one.
 */
package com.brightcove.commonfilms.player;

import com.brightcove.commonfilms.offline.OfflineDownloadInfo;

public final class ExpireTimeSingleData {
    private OfflineDownloadInfo expireTimeData;
    private static ExpireTimeSingleData instance;
    public static final ExpireTimeSingleData.Companion Companion = new ExpireTimeSingleData.Companion();

    public ExpireTimeSingleData() {
        super();
        expireTimeData = new OfflineDownloadInfo();
    }

    public final void setExpireTimeData(OfflineDownloadInfo expireTimeData) {
        this.expireTimeData = expireTimeData;
    }

    public final OfflineDownloadInfo getExpireTimeData() {
        return this.expireTimeData;
    }

    public final void reset() {
        // This swaps the static instance rather than this object's data, so callers that hold the
        // old reference keep the old value.
        instance = new ExpireTimeSingleData();
    }

    public static final class Companion {
        public final ExpireTimeSingleData getInstance() {
            if (ExpireTimeSingleData.instance == null) {
                ExpireTimeSingleData.instance = new ExpireTimeSingleData();
            }

            return ExpireTimeSingleData.instance;
        }

        private Companion() {
        }
    }
}
