package com.brightcove.commonfilms.ui.itemviews;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.data.model.ApiError;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.network.DataListener;
import com.brightcove.commonfilms.ui.ArrayAdapter;
import com.brightcove.commonfilms.ui.TitledHlv;

import java.util.List;

import xe.c_2;

/**
 * A {@code RecyclerView.ViewHolder} subclass that allows for the management of a TitledHlv
 *
 * @see TitledHlv
 */
public final class TrayViewHolder extends RecyclerView.ViewHolder implements DataListener {

    private final TitledHlv nestedListView;
    private c_2 disposable;

    /**
     * Constructs a new TrayViewHolder with the {@code TitledHlv} which is managed
     */
    public TrayViewHolder(@NonNull TitledHlv nestedListView) {
        super(nestedListView);
        this.nestedListView = nestedListView;
    }


    private static void scrollToPosition(TrayViewHolder holder, int scrollPosition) {
        RecyclerView recyclerView = holder.getNestedListView().getRecyclerView();
        if (recyclerView != null) {
            recyclerView.m1(scrollPosition);
        }
    }


    /**
     * Errors and empty results change nothing; the list keeps what it already shows.
     */
    @Override
    public void onError(@Nullable ApiError errors) {

    }

    @Override
    public void onItemsChanged(@NonNull List<? extends Item> items) {
        RecyclerView recyclerView = nestedListView.getRecyclerView();
        // The adapter must be an ItemArrayAdapter, or this cast throws. New items are appended
        // rather than replacing the contents, and with no RecyclerView or adapter they are
        // dropped.
        ArrayAdapter arrayAdapter = (ItemArrayAdapter) (recyclerView != null ? recyclerView.getAdapter() : null);
        if (arrayAdapter != null) {
            arrayAdapter.add(items);
        }

        recyclerView = nestedListView.getRecyclerView();
        int count = 0;
        if (recyclerView != null) {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                count = adapter.getItemCount();
            }
        }
        // The list is made visible only here, once the adapter holds at least one item. An empty
        // adapter leaves visibility unchanged.
        if (count > 0) {
            recyclerView = nestedListView.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNoResults() {

    }

    /**
     * Disposes any pending subscription and detaches the adapter from the nested list
     */
    public void onUnBind() {
        // Disposes only a set, still-active subscription, so calling onUnBind twice is harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        RecyclerView recyclerView = nestedListView.getRecyclerView();
        if (recyclerView != null) {
            // After the adapter is detached, later onItemsChanged calls find no adapter and drop
            // their items until a new one is set.
            recyclerView.setAdapter(null);
        }
    }


    /**
     * Returns the adapter position of the first visible item
     */
    public int getCurrentScrollPosition() {
        return nestedListView.getFirstVisibleItem();
    }

    public TitledHlv getNestedListView() {
        return nestedListView;
    }

    /**
     * Sets the horizontal scroll position for the nested recycler - to the position of the item to be scrolled to
     * after a fixed delay
     */
    public void setScrollPosition(int position) {
        var holder = this;
        // Runs after 50 ms on the list view's queue. The RecyclerView is looked up at that point
        // and skipped if absent.
        nestedListView.postDelayed(() -> scrollToPosition(holder, position), 50);
    }
}
