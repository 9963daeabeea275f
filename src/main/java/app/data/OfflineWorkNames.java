/*
 * Fixed string names for offline, download-expiration and downloaded-image cleanup work, so every
 * caller refers to each by one constant.
 */
package app.data;

public final class OfflineWorkNames {
    @org.jetbrains.annotations.NotNull
    public static final String offlineWorkName = "offline_work";

    @org.jetbrains.annotations.NotNull
    public static final String downloadExpirationWorkName = "download_expiration_work";

    @org.jetbrains.annotations.NotNull
    public static final String cleanupImagesWorkName = "cleanup_downloaded_images";
}
