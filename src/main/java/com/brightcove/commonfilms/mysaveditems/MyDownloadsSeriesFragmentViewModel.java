/*
 * Holds plain state for a downloaded series screen: a list of Item lists, a flat list of media
 * Items, season numbers, the series title, the parent IndexPath, a listener and two flags. It has
 * no logic of its own. Each setter stores the given reference as is and each getter returns it, so
 * callers share and may change the same lists. Fields stay null or false until set.
 */
package com.brightcove.commonfilms.mysaveditems;

import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.ui.IndexPath;

import java.util.ArrayList;

public final class MyDownloadsSeriesFragmentViewModel {
    /**
     * Raw ArrayList field returned through a getter typed as a list of Item lists; nothing checks
     * its contents when it is set.
     */
    private ArrayList items;
    private NewMyDownloadsSeriesFragment.NewMyDownloadsSeriesFragmentListener listener;
    private boolean kidsProfile;
    private ArrayList mediaItems;
    private IndexPath parentIndexPath;
    private boolean playable;
    private ArrayList seasonNumbers;
    private String seriesTitle;

    public final ArrayList<ArrayList<Item>> getItems() {
        return this.items;
    }

    public final NewMyDownloadsSeriesFragment.NewMyDownloadsSeriesFragmentListener getListener() {
        return this.listener;
    }

    public final ArrayList<Item> getMediaItems() {
        return this.mediaItems;
    }

    public final IndexPath getParentIndexPath() {
        return this.parentIndexPath;
    }

    public final boolean getPlayable() {
        return this.playable;
    }

    public final ArrayList<Integer> getSeasonNumbers() {
        return this.seasonNumbers;
    }

    public final String getSeriesTitle() {
        return this.seriesTitle;
    }

    public final boolean isKidsProfile() {
        return this.kidsProfile;
    }

    public final void setItems(final ArrayList<ArrayList<Item>> list) {
        this.items = list;
    }

    public final void setKidsProfile(final boolean kidsProfile) {
        this.kidsProfile = kidsProfile;
    }

    public final void setListener(final NewMyDownloadsSeriesFragment.NewMyDownloadsSeriesFragmentListener listener) {
        this.listener = listener;
    }

    public final void setMediaItems(final ArrayList<Item> list) {
        this.mediaItems = list;
    }

    public final void setParentIndexPath(final IndexPath parentIndexPath) {
        this.parentIndexPath = parentIndexPath;
    }

    public final void setPlayable(final boolean playable) {
        this.playable = playable;
    }

    public final void setSeasonNumbers(final ArrayList<Integer> list) {
        this.seasonNumbers = list;
    }

    public final void setSeriesTitle(final String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }
}
