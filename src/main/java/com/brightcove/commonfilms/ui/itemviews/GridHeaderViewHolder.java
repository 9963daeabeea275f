/*
 * Wraps a grid header binding in a RecyclerView view holder; unlike the card holders, it uses the
 * binding's root view as the item view.
 */
package com.brightcove.commonfilms.ui.itemviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.databinding.GridHeaderBinding;

public final class GridHeaderViewHolder extends RecyclerView.ViewHolder {

    private final GridHeaderBinding binding;

    public GridHeaderViewHolder(@NonNull GridHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public GridHeaderBinding getBinding() {
        return binding;
    }
}
