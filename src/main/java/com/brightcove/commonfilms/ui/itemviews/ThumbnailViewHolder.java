/*
 * Wraps a thumbnail binding in a RecyclerView view holder, using the binding's cardView as the
 * item view and returning the binding for an adapter to fill.
 */
package com.brightcove.commonfilms.ui.itemviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.databinding.ItemThumbnailBinding;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    private final ItemThumbnailBinding binding;

    public ThumbnailViewHolder(@NonNull ItemThumbnailBinding binding) {
        super(binding.cardView);
        this.binding = binding;
    }

    public ItemThumbnailBinding getBinding() {
        return binding;
    }
}
