/*
 * Rebuilds a URI's path from its segments, each prefixed with a slash, dropping scheme, host,
 * query and fragment; a URI without segments gives an empty string.
 */
package com.brightcove.commonfilms.utils;

import android.net.Uri;

import java.util.List;

public final class DeeplinkHelper {

    public static final String linkToPath(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();

        if (pathSegments == null || pathSegments.isEmpty()) return "";

        StringBuilder stringBuilder = new StringBuilder();

        for (String segment : uri.getPathSegments()) {
            stringBuilder.append("/").append(segment);
        }

        return stringBuilder.toString();
    }
}
