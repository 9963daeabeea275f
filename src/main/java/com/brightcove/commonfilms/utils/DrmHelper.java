/*
 * Creates three GraphQL input builders, each pre-filled with the same device description. That
 * description is the DRM level stored in UserPreferences, the Android release string and
 * Os.ANDROID. Each call returns a new builder that the caller completes with request-specific
 * fields and builds.
 */
package com.brightcove.commonfilms.utils;

import android.os.Build;

import com.brightcove.commonfilms.UserPreferences;

import lightbox.graphql.type.DownloadAuthInput;
import lightbox.graphql.type.DrmCapability;
import lightbox.graphql.type.DrmLevel;
import lightbox.graphql.type.Os;
import lightbox.graphql.type.PlaybackInput;

public final class DrmHelper {
    public static final DrmHelper INSTANCE = new DrmHelper();
    private static final DrmLevel unknownDrmLevel = DrmLevel.UNKNOWN;
    private static final DrmLevel widevineL1Level = DrmLevel.WIDEVINE_1;
    private static final DrmLevel widevineL3Level = DrmLevel.WIDEVINE_3;

    private DrmHelper() {
    }

    public static void getDrmCapabilityBuilder$annotations() {
    }

    /**
     * Static, unlike the other two builder methods, so it is called on the class rather than on
     * INSTANCE.
     */
    public static final DrmCapability.Builder getDrmCapabilityBuilder() {
        // Build.VERSION.RELEASE is the user-visible version string, not the numeric API level.
        DrmCapability.Builder builder = DrmCapability.builder().drmLevel(UserPreferences.INSTANCE.getDrmLevel()).osVersion(Build.VERSION.RELEASE).os(Os.ANDROID);
        return builder;
    }

    public final DownloadAuthInput.Builder getDownloadAuthInputBuilder() {
        DownloadAuthInput.Builder builder = DownloadAuthInput.builder().drmLevel(UserPreferences.INSTANCE.getDrmLevel()).osVersion(Build.VERSION.RELEASE).os(Os.ANDROID);
        return builder;
    }

    public final PlaybackInput.Builder getPlaybackInputBuilder() {
        PlaybackInput.Builder builder = PlaybackInput.builder().drmLevel(UserPreferences.INSTANCE.getDrmLevel()).osVersion(Build.VERSION.RELEASE).os(Os.ANDROID);
        return builder;
    }
}
