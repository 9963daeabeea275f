/*
 * Screen state for a home fragment: the current tab position, the current path, and the marketing
 * promo result held in a MutableLiveData. getMarketingBanner records the path and asks the
 * GraphQLStore for a promo. It hands a successful Item to marketPromoResponse through m and logs
 * failures. logCurrentWatchedContent takes a baseline from the shared ContentWatchedCounter, and
 * hasWatchedNewContent compares the counter against it later. The counter is cleared when the view
 * model is cleared.
 */
package com.brightcove.commonfilms.home;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.network.GraphQLStore;
import com.brightcove.commonfilms.player.ContentWatchedCounter;

import qg.Intrinsics;

import t1.a_2;

public final class HomeFragmentViewModel extends ViewModel {
    private int currentTabPosition;
    private int watchedContentCount;
    /**
     * Holds this literal default until getMarketingBanner or setCurrentPath replaces it.
     */
    private String currentPath = "invalid_path";
    private final MutableLiveData marketPromoResponse = new MutableLiveData();
    /**
     * Keeps the value returned by getMarketingPromo for the latest request; each new call
     * overwrites it.
     */
    private a_2 marketingPromoRequest;

    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        // Clearing is skipped when no shared counter instance exists.
        super.onCleared();
        ContentWatchedCounter instance = ContentWatchedCounter.Companion.getInstance();
        if (instance != null) {
            instance.clear();
        }
    }

    public final void getMarketingBanner(GraphQLStore graphQLStore, String path) {
        Intrinsics.checkNotNullParameter(graphQLStore, "graphQLStore");
        Intrinsics.checkNotNullParameter(path, "path");
        // The path is recorded before the request starts, so getCurrentPath reflects the latest
        // requested path even if that request fails.
        this.currentPath = path;
        this.marketingPromoRequest = graphQLStore.getMarketingPromo(new GraphQLStore.PromoListener() {
            @Override
            public void onFailure(String message) {
                // A null failure message is logged as an empty string instead.
                Log.e("error", message == null ? "" : message);
            }

            @Override
            public void onSuccess(Item item) {
                HomeFragmentViewModel.this.getMarketPromoResponse().m(item);
            }
        }, path);
    }

    public final String getCurrentPath() {
        return this.currentPath;
    }

    public final int getCurrentTabPosition() {
        return this.currentTabPosition;
    }

    public final MutableLiveData getMarketPromoResponse() {
        return this.marketPromoResponse;
    }

    public final boolean hasWatchedNewContent() {
        ContentWatchedCounter instance = ContentWatchedCounter.Companion.getInstance();
        // A missing counter counts as 0. For example, a baseline of 3 and a current count of 5
        // gives true, while equal counts give false.
        return (instance != null ? instance.getCurrent() : 0) > this.watchedContentCount;
    }

    public final void logCurrentWatchedContent() {
        ContentWatchedCounter instance = ContentWatchedCounter.Companion.getInstance();
        // Stores the current count, or 0 when there is no counter, as the baseline later compared
        // by hasWatchedNewContent.
        this.watchedContentCount = instance != null ? instance.getCurrent() : 0;
    }

    public final void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    public final void setCurrentTabPosition(int currentTabPosition) {
        this.currentTabPosition = currentTabPosition;
    }
}
