/*
 * Decides whether a forced update is needed by comparing the fixed current version "8.5.7" with a
 * required version string through a_2, and opens a URL with an ACTION_VIEW intent.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ce.a_2;

public final class ForceUpdateUtils {
    public static final ForceUpdateUtils INSTANCE = new ForceUpdateUtils();

    private ForceUpdateUtils() {
    }

    public static final boolean isOldVersion(String versionToUpgrade) {
        a_2 upgradeToVersion = new a_2(versionToUpgrade);
        a_2 currentVersion = new a_2("8.5.7");
        boolean isOldVersion = false;
        try {
            // Only a negative result from a marks the app as old. A NumberFormatException during
            // the comparison leaves the result false, so a malformed version never forces an
            // update.
            if (currentVersion.a(upgradeToVersion) < 0) {
                isOldVersion = true;
            }
        } catch (NumberFormatException e) {
        }
        return isOldVersion;
    }

    public final void openUrl(Context context, String url) {
        // An empty or null URL is ignored, so no intent is started.
        if (!TextUtils.isEmpty(url)) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }
}
