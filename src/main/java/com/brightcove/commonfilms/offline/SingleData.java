/*
 * Process-wide singleton, reached through Companion.getInstance, that holds a mutable set of
 * strings. The set is a LinkedHashSet, so it keeps insertion order and drops duplicate entries.
 */
package com.brightcove.commonfilms.offline;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SingleData {
    public static final Companion Companion = new Companion(null);

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile SingleData instance;

    private final Set<String> downloadSet = new LinkedHashSet();

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        private Companion() {
        }

        public SingleData getInstance() {
            // The outer check skips locking once the instance exists. The inner check, under the
            // lock, stops two racing threads from each creating one.
            if (SingleData.instance == null) {
                synchronized (this) {
                    if (SingleData.instance == null) {
                        SingleData.instance = new SingleData();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            return SingleData.instance;
        }
    }

    /**
     * Returns the live set, not a copy, so a change by any caller is seen by every other caller.
     */
    public final Set<String> getDownloadSet() {
        return downloadSet;
    }
}
