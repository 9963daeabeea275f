/*
 * Shows Item objects as search-result cards in a RecyclerView. Each thumbnail is sized once, when
 * its card is inflated, using movie or TV dimensions chosen by the constructor flag. Binding fills
 * in the card, shows or hides the rental icon and the badge, and colours the badge by rental
 * state. Tapping a card passes an ItemLaunchEvent for a new SERIES item, built from the tapped
 * item's content id, to c_2.b().j. showMore announces items the caller has appended to the shared
 * list.
 */
package com.brightcove.commonfilms.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.databinding.ItemCardSearchBinding;
import com.brightcove.commonfilms.events.ItemLaunchEvent;

import kotlin.collections.CollectionsKt;

import java.util.List;

import zd.c_2;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    /**
     * Kept by reference rather than copied, so the caller can append to it and then call showMore.
     */
    private final List items;
    private final boolean movie;
    /**
     * Counts the items already announced to RecyclerView; showMore uses it as the start of the
     * inserted range.
     */
    private int shownCount;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCardSearchBinding binding;

        public ViewHolder(ItemCardSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemCardSearchBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Called only from onCreateViewHolder, so the size is set once per inflated view and carries
     * over to every later bind.
     */
    private final void resizeThumbnail(ImageView imageView) {
        Context context = imageView.getContext();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (this.movie) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.search_result_movie_width);
            layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.search_result_movie_height);
        } else {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.search_result_tv_width);
            layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.search_result_tv_height);
        }
        imageView.setLayoutParams(layoutParams);
    }

    private static final void launchSeriesItem(Item item, View view) {
        Item seriesItem = new Item();
        seriesItem.setPath(item.getContentItemId());
        seriesItem.setTemplateType("SERIES");
        c_2.b().j(new ItemLaunchEvent(seriesItem));
    }

    public final boolean isMovie() {
        return this.movie;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        ItemCardSearchBinding binding = viewHolder.getBinding();
        Context context = binding.getRoot().getContext();
        Item item = (Item) this.items.get(index);
        binding.setItem(item);
        View rentIcon = binding.rentalIcon;
        // Visibility is set in both branches because a recycled holder may still show the previous
        // item's state.
        rentIcon.setVisibility(item.getIsrental() ? View.VISIBLE : View.GONE);
        View root = binding.getRoot();
        root.setOnClickListener(view -> launchSeriesItem(item, view));

        TextView badge = binding.badge;
        badge.setBackgroundColor(item.getIsrental() ? ContextCompat.getColor(context, R.color.neon_pink_rental) : ContextCompat.getColor(context, R.color.neon_green));
        CharSequence badgeText = item.getBadge();
        // A null or empty badge hides the view; otherwise the view is shown and filled. Both
        // states are set explicitly for the same recycling reason.
        if (badgeText == null || badgeText.length() == 0) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(item.getBadge());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCardSearchBinding binding = ItemCardSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ImageView thumbnail = binding.thumbnail;
        resizeThumbnail(thumbnail);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void showMore(int itemSize) {
        int oldSize = this.shownCount;
        this.shownCount = this.items.size();
        // Example: if shownCount is 10 and the list has grown to 25, this reports 15 items
        // inserted at position 10 and leaves shownCount at 25.
        notifyItemRangeInserted(oldSize, this.shownCount - oldSize);
    }

    public SearchResultAdapter(List<? extends Item> itemList, boolean movie) {
        this.items = itemList;
        this.movie = movie;
        // Every item present at construction counts as already shown.
        this.shownCount = itemList.size();
    }
}
