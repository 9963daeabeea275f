/*
 * Resolves two locations: the app-specific external files directory when it can be used, and an
 * android.resource URI pointing to the bundled splash_video raw resource.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileUtils {

    public static final FileUtils INSTANCE = new FileUtils();

    /**
     * Returns null when the app's external files directory is unavailable, missing or not
     * writable, so callers must handle null.
     */
    public static final String getExternalFileDirPath(Context context) {
        String str = null;
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null ? externalFilesDir.exists() : false) {
            if (externalFilesDir != null ? externalFilesDir.canWrite() : false) {
                return externalFilesDir.getAbsolutePath();
            }
        }
        return str;
    }

    private FileUtils() {
    }

    public final Uri getSplashVideoUri(Context context) {
        StringBuilder fileName = new StringBuilder();
        fileName.append("android.resource://");
        fileName.append(context.getPackageName());
        fileName.append("/raw/splash_video");
        Uri parse = Uri.parse(fileName.toString());
        return parse;
    }
}
