package app.data;

/**
 * Compile-time constants that Java inlines into callers, so a changed value needs callers
 * recompiled.
 */
public final class OfflineWorkNames {
    @Ak.l_2
    public static final String offlineWorkName = "offline_work";

    @Ak.l_2
    public static final String downloadExpirationWorkName = "download_expiration_work";

    @Ak.l_2
    public static final String cleanupImagesWorkName = "cleanup_downloaded_images";
}
