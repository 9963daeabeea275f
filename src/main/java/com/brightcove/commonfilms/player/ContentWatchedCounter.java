/*
 * Keeps a count of watched content in a dedicated SharedPreferences file, shared through a static
 * instance. Companion.init must be called with a Context before getInstance, which otherwise
 * returns null; calling init again replaces the earlier instance. increment reads and rewrites the
 * CONTENT_WATCHED_COUNT key, and clear wipes every key in the file.
 */
package com.brightcove.commonfilms.player;

import android.content.Context;
import android.content.SharedPreferences;

import com.brightcove.commonfilms.UserPreferences;

public final class ContentWatchedCounter {
    private final SharedPreferences preferences;
    private static ContentWatchedCounter instance;
    private static final String preferencesName;
    public static final ContentWatchedCounter.Companion Companion = new ContentWatchedCounter.Companion();

    public static final ContentWatchedCounter getInstance() {
        return Companion.getInstance();
    }

    public final int getCurrent() {
        return this.preferences.getInt("CONTENT_WATCHED_COUNT", 0);
    }

    public final int getHash() {
        // Hashes all entries, so the value changes when any key in the file changes, not only the
        // count.
        return this.preferences.getAll().hashCode();
    }

    public final void increment() {
        int current = this.getCurrent();
        // The count reads as 0 while the key is absent, so the first increment stores 1; apply
        // writes to disk asynchronously.
        this.preferences.edit().putInt("CONTENT_WATCHED_COUNT", current + 1).apply();
    }

    public final void clear() {
        this.preferences.edit().clear().apply();
    }

    private ContentWatchedCounter(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(preferencesName, 0);
        this.preferences = prefs;
    }

    static {
        String packageName = UserPreferences.class.getPackage().getName();
        preferencesName = packageName + ".watched";
    }

    public static final class Companion {
        public final ContentWatchedCounter getInstance() {
            return ContentWatchedCounter.instance;
        }

        public final void init(Context context) {
            ContentWatchedCounter.instance = new ContentWatchedCounter(context);
        }

        private Companion() {
        }
    }
}
