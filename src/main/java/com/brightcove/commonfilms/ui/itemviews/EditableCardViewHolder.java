/*
 * Wraps an editable card binding in a RecyclerView view holder, using the binding's cardView as
 * the item view and returning the binding so an adapter can fill it.
 */
package com.brightcove.commonfilms.ui.itemviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.databinding.ItemCardEditableBinding;

public final class EditableCardViewHolder extends RecyclerView.ViewHolder {

    private final ItemCardEditableBinding binding;

    public EditableCardViewHolder(@NonNull ItemCardEditableBinding binding) {
        super(binding.cardView);
        this.binding = binding;
    }

    public ItemCardEditableBinding getBinding() {
        return binding;
    }
}
