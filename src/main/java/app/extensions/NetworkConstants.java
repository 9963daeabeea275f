/*
 * Shares network-related string constants and a static map used as a set of activities.
 */
package app.extensions;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import android.app.Activity;

import java.util.WeakHashMap;

public final class NetworkConstants {
    @NotNull
    public static final WeakHashMap<Activity, Unit> activityTracker = new WeakHashMap<>(4);
    @NotNull
    public static final String akamaiCdn = "AKAMAI";
    @NotNull
    public static final String androidPlatform = "Android";
    @NotNull
    public static final String mobileDataType = "mobile data";
    @NotNull
    public static final String wifiType = "wifi";

    public static final WeakHashMap getActivityTracker() {
        return activityTracker;
    }
}
