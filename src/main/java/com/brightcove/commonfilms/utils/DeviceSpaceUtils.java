/*
 * Measures the internal data partition with StatFs (total, free and used bytes) and reports the
 * size of the offline download folder. The static methods return raw bytes. The instance methods
 * on INSTANCE divide those byte counts as floats into megabytes or gigabytes, using binary units.
 */
package com.brightcove.commonfilms.utils;

import android.os.Environment;
import android.os.StatFs;

public final class DeviceSpaceUtils {
    /**
     * Binary units: 1024^3, 1024 and 1024^2 bytes.
     */
    public static final long BytesPerGigaByte = 1073741824;
    public static final long BytesPerKiloByte = 1024;
    public static final long BytesPerMegaByte = 1048576;
    public static final DeviceSpaceUtils INSTANCE = new DeviceSpaceUtils();

    private DeviceSpaceUtils() {
    }

    private final float getInternalFreeSpaceInGigs() {
        return ((float) getInternalFreeSpaceInBytes()) / ((float) BytesPerGigaByte);
    }

    private final float getInternalStorageSpaceInGigs() {
        return ((float) getInternalStorageSpaceInBytes()) / ((float) BytesPerGigaByte);
    }

    public final String formatFileSize(long bytes) {
        // Integer division truncates, so 1,572,864 bytes (1.5 MB) formats as "1MB".
        return bytes / BytesPerMegaByte + "MB";
    }

    public final float getInternalFreeSpaceInMegs() {
        return ((float) getInternalFreeSpaceInBytes()) / ((float) BytesPerMegaByte);
    }

    /**
     * The result is in gigabytes: total minus free, each already divided by 1,073,741,824.
     */
    public final float getInternalUsedSpace() {
        return getInternalStorageSpaceInGigs() - getInternalFreeSpaceInGigs();
    }

    public final float getVideoDownloadDirectorySize() {
        return ((float) getVideoDownloadDirectorySizeInBytes()) / ((float) BytesPerGigaByte);
    }

    public static final long getInternalFreeSpaceInBytes() {
        // Available blocks times block size gives the bytes usable by the app. For example,
        // 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, which the Gigs method reports as
        // about 3.81.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    public static void getInternalFreeSpaceInBytes$annotations() {
    }

    public static final long getInternalStorageSpaceInBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    public static void getInternalStorageSpaceInBytes$annotations() {
    }

    public static final long getInternalUsedSpaceInBytes() {
        return getInternalStorageSpaceInBytes() - getInternalFreeSpaceInBytes();
    }

    public static void getInternalUsedSpaceInBytes$annotations() {
    }

    /**
     * Delegates to OfflineUtils; the Gigs variant above converts this byte count.
     */
    public static final long getVideoDownloadDirectorySizeInBytes() {
        return OfflineUtils.INSTANCE.getDownloadFolderSize();
    }

    public static void getVideoDownloadDirectorySizeInBytes$annotations() {
    }
}
