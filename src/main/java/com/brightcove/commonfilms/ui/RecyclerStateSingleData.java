/*
 * Holds one process-wide list of saved RecyclerView state pairs, created lazily on the first
 * Companion.getInstance call.
 */
package com.brightcove.commonfilms.ui;

import java.util.ArrayList;

import kotlin.Pair;

public final class RecyclerStateSingleData {
    private static RecyclerStateSingleData instance;

    public void setRecylerViewState(ArrayList<Pair> arrayList) {
        this.recylerViewState = arrayList;
    }

    public ArrayList<Pair> getRecylerViewState() {
        return this.recylerViewState;
    }

    private ArrayList<Pair> recylerViewState = new ArrayList<>();

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final RecyclerStateSingleData getInstance() {
            if (instance == null) {
                instance = new RecyclerStateSingleData();
            }
            return instance;
        }
    }

    /**
     * Replaces the shared instance with an empty one; references obtained earlier keep the old
     * object and its list.
     */
    public void reset() {
        instance = new RecyclerStateSingleData();
    }
}
