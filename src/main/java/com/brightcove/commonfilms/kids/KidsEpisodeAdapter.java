/*
 * RecyclerView adapter showing kids episode Items in ItemEpisodeKidsBinding rows, each bound to an
 * EpisodeListItemViewModel and an ItemDownloadHelper. The helper's attach and detach calls follow
 * the row's window attachment, and onViewAttachedToWindow and onViewDetachedFromWindow forward
 * them. onBindViewHolder swaps helpers while a row is attached: the old one is detached before the
 * new one is attached, so a rebound row never leaves two helpers attached.
 */
package com.brightcove.commonfilms.kids;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.databinding.ItemEpisodeKidsBinding;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;
import com.brightcove.commonfilms.ui.ArrayAdapter;

import fg.CollectionsKt;

import java.util.Collection;
import java.util.List;

import qg.Intrinsics;

public final class KidsEpisodeAdapter extends ArrayAdapter<Item, KidsEpisodeAdapter.KidsEpisodeViewHolder> {

    public static final class KidsEpisodeViewHolder extends RecyclerView.ViewHolder {
        private final ItemEpisodeKidsBinding binding;

        public KidsEpisodeViewHolder(ItemEpisodeKidsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemEpisodeKidsBinding getBinding() {
            return this.binding;
        }
    }

    public KidsEpisodeAdapter(List<? extends Item> objects) {
        super(CollectionsKt.toMutableList((Collection) objects));
    }

    public final void refreshItemView(Item item) {
        // A negative position means the item is not in the list, and nothing is refreshed.
        int position = getPosition(item);
        if (position >= 0) {
            // A fresh non-null payload lets the default item animator reuse the same holder rather
            // than crossfade to another. This adapter ignores payloads, so the row still runs the
            // full onBindViewHolder.
            notifyItemChanged(position, new Object());
        }
    }

    @Override
    public void onBindViewHolder(KidsEpisodeViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemEpisodeKidsBinding binding = holder.getBinding();
        Item item = getItem(i);
        EpisodeListItemViewModel.Companion companion = EpisodeListItemViewModel.Companion;
        // The view model is set even when getItem returns null; only the download helper setup
        // below is skipped in that case.
        binding.setViewModel(new EpisodeListItemViewModel(item, companion.getNAVIGATION_EPISODE_SELECTOR()));
        Item item2 = getItem(i);
        // With no item, the binding keeps whatever download helper it had from an earlier bind.
        if (item2 == null) {
            return;
        }
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // Each bind creates a new helper for this item and the row's context; a row rebound while
        // attached hands over from the old helper here.
        ItemDownloadHelper itemDownloadHelper = new ItemDownloadHelper(item2, context, false, null);
        // Attachment is read before the swap. An unattached row gets only the new helper stored
        // here, and onViewAttachedToWindow attaches it later.
        boolean attached = holder.itemView.isAttachedToWindow();
        ItemDownloadHelper oldHelper = binding.getDownloadHelper();
        if (attached && oldHelper != null) {
            oldHelper.onViewDetach();
        }
        binding.setDownloadHelper(itemDownloadHelper);
        if (attached) {
            itemDownloadHelper.onViewAttach();
        }
    }

    @Override
    public KidsEpisodeViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without attaching to parent because RecyclerView adds the view
        // itself.
        ItemEpisodeKidsBinding binding = (ItemEpisodeKidsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode_kids, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new KidsEpisodeViewHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(KidsEpisodeViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // A row whose first bind had a null item has no helper, hence the null check.
        ItemDownloadHelper downloadHelper = holder.getBinding().getDownloadHelper();
        if (downloadHelper != null) {
            downloadHelper.onViewAttach();
        }
    }

    @Override
    public void onViewDetachedFromWindow(KidsEpisodeViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Mirrors onViewAttachedToWindow, so each helper's detach follows its row leaving the
        // window.
        ItemDownloadHelper downloadHelper = holder.getBinding().getDownloadHelper();
        if (downloadHelper != null) {
            downloadHelper.onViewDetach();
        }
    }
}
