/*
 * Extracts the jti claim from a JWT. It splits the token on dots, Base64-decodes the second
 * segment as UTF-8 and parses it as JSON. A JSON parsing failure is logged through a_2.a and
 * yields null.
 */
package com.brightcove.commonfilms.utils;

import android.util.Base64;

import fg.p_2;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONException;
import org.json.JSONObject;

import yi.a_2;

import zg.j_2;

public final class JWTUtils {

    public static final JWTUtils INSTANCE = new JWTUtils();

    private JWTUtils() {
    }

    private String decodeBase64(String content) {
        byte[] decodedBytes = Base64.decode(content, 8);
        Charset forName = Charset.forName("UTF-8");
        return new String(decodedBytes, forName);
    }

    public final String getSessionIdFromToken(String token) {
        try {
            // The dot is escaped because in a regex a bare dot matches any character.
            List<String> parts = new j_2("\\.").f(token, 0);

            // Drop trailing empty segments; an all-empty split yields an empty list.
            List<String> nonEmptyParts = p_2.g();
            if (!parts.isEmpty()) {
                // Walks back from the end to the last non-empty segment and keeps everything up to
                // it. For example, "a.b.c.." becomes [a, b, c].
                ListIterator listIterator = parts.listIterator(parts.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        nonEmptyParts = p_2.S((Iterable) parts, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            // Index 1 is the middle segment of header.payload.signature, which holds the claims.
            String decodedSplit = decodeBase64(((String[]) ((Collection) nonEmptyParts).toArray(new String[0]))[1]);
            return new JSONObject(decodedSplit).getString("jti");
        } catch (JSONException e2) {
            a_2.a.e(e2);
        }
        return null;
    }
}
