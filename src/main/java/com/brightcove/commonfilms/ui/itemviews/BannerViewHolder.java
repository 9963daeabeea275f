/*
 * Wraps a banner binding in a RecyclerView view holder, using its cardView as the item view and
 * returning the binding for an adapter to fill.
 */
package com.brightcove.commonfilms.ui.itemviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.databinding.BannerBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    private final BannerBinding binding;

    public BannerViewHolder(@NonNull BannerBinding binding) {
        super(binding.cardView);
        this.binding = binding;
    }

    public BannerBinding getBinding() {
        return binding;
    }
}
