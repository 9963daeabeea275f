/*
 * Locates downloaded videos and measures the disk space they use, building a fresh OfflineCatalog
 * on every call from the app instance and the video-cloud account id and policy key stored in
 * UserPreferences. Most public queries first check that the catalog's download folder can be read
 * and written, and otherwise return 0 or null, so a missing catalog or a refused folder looks the
 * same as having no downloads. Folder size comes from a recursive walk of the files, while a
 * single video's size comes from the catalog's own estimate. Instances hold no state; INSTANCE
 * only lets the static methods reach the private helpers.
 */
package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.player.edge.OfflineCatalog;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.Video;

import java.io.File;

import lightbox.graphql.SplashConfigQuery;

/**
 * This is utility class to find all offline stuff and it's size
 */
public final class OfflineUtils {
    public static final OfflineUtils INSTANCE = new OfflineUtils();

    private OfflineUtils() {
    }

    /**
     * A null catalog, as returned when construction fails, yields a null folder instead of
     * throwing.
     */
    private final File getDownloadPath(OfflineCatalog offlineCatalog) {
        return offlineCatalog != null ? offlineCatalog.getDownloadPath() : null;
    }

    private final Video findOfflineVideo(OfflineCatalog offlineCatalog, String videoId) {
        return offlineCatalog != null ? offlineCatalog.findOfflineVideoById(videoId) : null;
    }

    /**
     * Sums file lengths recursively: a folder holding a 100-byte file and a subfolder with a
     * 50-byte file gives 150. A null path, or a folder whose listing returns null, adds 0.
     */
    private final long sizeOfFile(File path) {
        boolean isFolder = path == null ? false : path.isDirectory();
        long size = 0;
        if (isFolder) {
            File[] files = path == null ? null : path.listFiles();
            if (files != null) {
                for (File subPath : files) {
                    size += sizeOfFile(subPath);
                }
            }
        } else {
            Long length = path == null ? null : path.length();
            size += length != null ? length : 0;
        }
        return size;
    }

    public static final boolean isSupportedPlatform() {
        return true;
    }

    public static void isSupportedPlatform$annotations() {
    }

    public static final OfflineCatalog createOfflineCatalog() {
        return createOfflineCatalog(new EventEmitterImpl());
    }

    /**
     * Unlike the size queries, this returns the folder without checking read and write access, and
     * returns null when the catalog could not be built.
     */
    public final File getDownloadFolder() {
        return getDownloadPath(createOfflineCatalog());
    }

    public final long getDownloadFolderSize() {
        OfflineCatalog offlineCatalog = createOfflineCatalog();
        if (hasReadWritePermissionToDownloadFolder(offlineCatalog)) {
            return sizeOfFile(getDownloadPath(offlineCatalog));
        } else {
            return 0L;
        }
    }

    public final long getOfflineVideoSize(String videoId) {
        OfflineCatalog offlineCatalog = createOfflineCatalog();
        if (hasReadWritePermissionToDownloadFolder(offlineCatalog)) {
            return getOfflineVideoSizeUnsafe(offlineCatalog, videoId);
        } else {
            return 0L;
        }
    }

    public final boolean hasReadWritePermissionToDownloadFolder() {
        OfflineCatalog offlineCatalog = createOfflineCatalog();
        return hasReadWritePermissionToDownloadFolder(offlineCatalog);
    }

    /**
     * Any exception from the OfflineCatalog constructor is swallowed and reported as null, which
     * the checks here treat as no access.
     */
    public static final OfflineCatalog createOfflineCatalog(EventEmitter eventEmitter) {
        CommonFilmsApplication app = CommonFilmsApplication.Companion.getInstance();

        SplashConfigQuery.VideoPlayer config = UserPreferences.INSTANCE.getVideoPlayerConfigValues();
        String videoCloudAccountId = config.videoCloudAccountId();
        String videoCloudPolicyKey = config.videoCloudPolicyKey();

        try {
            return new OfflineCatalog(app, eventEmitter, videoCloudAccountId, videoCloudPolicyKey);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns false for a null catalog or folder, and also when the access checks throw, such as
     * with a SecurityException.
     */
    public static final boolean hasReadWritePermissionToDownloadFolder(OfflineCatalog offlineCatalog) {
        File dir = OfflineUtils.INSTANCE.getDownloadPath(offlineCatalog);
        try {
            if (dir != null && dir.canRead() && dir.canWrite())
                return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static final Video getOfflineVideo(String videoId) {
        Video offlineVideo = null;
        OfflineCatalog offlineCatalog = createOfflineCatalog();
        if (hasReadWritePermissionToDownloadFolder(offlineCatalog)) {
            offlineVideo = OfflineUtils.INSTANCE.findOfflineVideo(offlineCatalog, videoId);
        }
        return offlineVideo;
    }

    /**
     * Skips the permission check, so callers must have done it already; an unknown id, a null
     * catalog and any lookup or estimate failure all give 0.
     */
    public static final long getOfflineVideoSizeUnsafe(OfflineCatalog offlineCatalog, String videoId) {
        try {
            Video offlineVideo = offlineCatalog != null ? offlineCatalog.findOfflineVideoById(videoId) : null;
            if (offlineVideo != null) {
                return offlineCatalog.estimateSize(offlineVideo);
            }
        } catch (Exception e) {
            // size lookup failures are treated as an empty size
        }
        return 0L;
    }
}
