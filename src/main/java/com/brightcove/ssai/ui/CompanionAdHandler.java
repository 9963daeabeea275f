/*
 * Keeps an ordered list of companion containers supplied by the app, along with the context and
 * event emitter it was built with. Containers are added one at a time and removed all at once.
 */
package com.brightcove.ssai.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.brightcove.player.event.EventEmitter;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Holds the containers that the app offers for companion ads.
 */
public class CompanionAdHandler {
    public final Context context;
    public final EventEmitter eventEmitter;
    public final List<ViewGroup> containers = new ArrayList<>();

    public CompanionAdHandler(@NonNull Context context, @NonNull EventEmitter eventEmitter) {
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Duplicates are not filtered, so adding the same container twice lists it twice.
     */
    public void addCompanionContainer(ViewGroup container) {
        containers.add(container);
    }

    public void clearCompanionContainers() {
        containers.clear();
    }
}
