/*
 * Lists a series' episodes. Each row is bound to an EpisodeListItemViewModel and to a new
 * ItemDownloadHelper on every bind. playerMode picks which episode selector the view models get.
 * Row clicks from EpisodeItemCell reach this adapter through the listener created in the
 * constructor. The two callbacks then forward to the helper or view model only when their checks
 * pass. The attach and detach overrides forward window events to whatever helper is on the row's
 * binding, so a helper is active only while its row is on screen.
 */
package com.brightcove.commonfilms.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.databinding.EpisodeItemCellBinding;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeItemCell;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;
import com.brightcove.commonfilms.utils.ConnectivityUtil;

import fg.p_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeAdapter extends ArrayAdapter<Item, EpisodeAdapter.EpisodeViewHolder> {
    /**
     * Shared by every row; it is handed to EpisodeItemCell.initialize on each bind.
     */
    private EpisodeItemCell.EpisodeItemCellListener itemCellListener;
    /**
     * Fixed at construction; it decides between the player and navigation selectors for every row.
     */
    private final boolean playerMode;

    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private EpisodeItemCellBinding binding;

        public EpisodeViewHolder(EpisodeItemCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final EpisodeItemCellBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(EpisodeItemCellBinding episodeItemCellBinding) {
            this.binding = episodeItemCellBinding;
        }
    }

    public EpisodeAdapter(List<? extends Item> objects, boolean playerMode) {
        super(p_2.Y(objects));
        this.playerMode = playerMode;
        this.itemCellListener = new EpisodeItemCell.EpisodeItemCellListener() {
            @Override
            public void onDownloadClicked(View view, ItemDownloadHelper downloadHelper) {
                EpisodeAdapter.this.onDownloadClickedCallback(view, downloadHelper);
            }

            @Override
            public void onPlayClicked(View view, ItemDownloadHelper downloadHelper, EpisodeListItemViewModel viewModel) {
                EpisodeAdapter.this.onPlayClickedCallback(view, downloadHelper, viewModel);
            }
        };
    }

    /**
     * Returns the first list item whose getContentItemId equals contentId, or null if none does.
     * areEqual is null-safe, so a null contentId matches a null item or an item with no content
     * id.
     */
    public final Item findItemByContentId(String contentId) {
        Object next;
        Iterator it = p_2.W(getMObjects()).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Item item = (Item) next;
            if (Intrinsics.areEqual(contentId, item != null ? item.getContentItemId() : null)) {
                break;
            }
        }
        return (Item) next;
    }

    public final void onDownloadClickedCallback(View view, ItemDownloadHelper itemDownloadHelper) {
        // Download clicks are ignored while offline or when the row has no helper.
        if (!ConnectivityUtil.INSTANCE.isConnected() || itemDownloadHelper == null) {
            return;
        }
        Intrinsics.checkNotNull(view);
        itemDownloadHelper.onDownloadClicked(view);
    }

    public final void onPlayClickedCallback(View view, ItemDownloadHelper itemDownloadHelper, EpisodeListItemViewModel episodeListItemViewModel) {
        // Play runs only when a helper exists and reports watchable visibility, and a view model
        // is present.
        if (!(itemDownloadHelper != null && itemDownloadHelper.getWatchableVisibility()) || episodeListItemViewModel == null) {
            return;
        }
        Intrinsics.checkNotNull(view);
        episodeListItemViewModel.onPlayClicked(view);
    }

    public final void refreshItemView(Item item) {
        int position = getPosition(item);
        if (position >= 0) {
            // A fresh non-null payload marks a partial update; this adapter does not override the
            // payload bind, so the row is fully rebound in place. Items not in the list give -1
            // and are skipped.
            notifyItemChanged(position, new Object());
        }
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        int episodeSelector;
        Item item = getItem(position);
        if (this.playerMode) {
            EpisodeListItemViewModel.Companion companion = EpisodeListItemViewModel.Companion;
            episodeSelector = companion.getPLAYER_EPISODE_SELECTOR();
        } else {
            EpisodeListItemViewModel.Companion companion2 = EpisodeListItemViewModel.Companion;
            episodeSelector = companion2.getNAVIGATION_EPISODE_SELECTOR();
        }
        EpisodeListItemViewModel episodeListItemViewModel = new EpisodeListItemViewModel(item, episodeSelector);
        EpisodeItemCellBinding binding = holder.getBinding();
        Context context = binding.getRoot().getContext();
        // checkNotNull throws NullPointerException here if the list holds a null at this position.
        Intrinsics.checkNotNull(item);
        // Each bind creates a new helper. The attach and detach hooks below reach it through the
        // binding; a row rebound while attached hands over from the old helper here.
        ItemDownloadHelper itemDownloadHelper = new ItemDownloadHelper(item, context, false, null);
        // onViewAttachedToWindow does not fire again for a row rebound while already attached, so
        // the new helper is attached by hand below.
        boolean attached = holder.itemView.isAttachedToWindow();
        ItemDownloadHelper oldHelper = binding.getDownloadHelper();
        if (attached && oldHelper != null) {
            oldHelper.onViewDetach();
        }
        binding.setViewModel(episodeListItemViewModel);
        binding.setDownloadHelper(itemDownloadHelper);
        if (attached) {
            itemDownloadHelper.onViewAttach();
        }
        // Runs after the binding has its view model and helper, so the cell setup sees the current
        // ones.
        EpisodeItemCell.initialize(holder, item, this.itemCellListener, position);
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.episode_item_cell, parent, false);
        return new EpisodeViewHolder((EpisodeItemCellBinding) binding);
    }

    @Override
    public void onViewAttachedToWindow(EpisodeViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Picks up the helper set by the last bind; rows that were never bound have none.
        ItemDownloadHelper downloadHelper = holder.getBinding().getDownloadHelper();
        if (downloadHelper != null) {
            downloadHelper.onViewAttach();
        }
    }

    @Override
    public void onViewDetachedFromWindow(EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ItemDownloadHelper downloadHelper = holder.getBinding().getDownloadHelper();
        if (downloadHelper != null) {
            downloadHelper.onViewDetach();
        }
    }
}
