/*
 * Builds a card view holder around one of three card bindings (standard, kids or character),
 * chosen by which constructor is called. bind wraps the item in a new ItemViewModel each time and
 * hands it to whichever binding is set. Only the standard card also records its layout position,
 * rail title, rail position and segment path.
 */
package com.brightcove.commonfilms.ui.itemviews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.databinding.ItemCardBinding;
import com.brightcove.commonfilms.databinding.ItemCardCharacterBinding;
import com.brightcove.commonfilms.databinding.ItemCardKidsBinding;

/**
 * Holds the View and model for the item
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each constructor sets just one of these three fields; the other two stay null for the
     * holder's lifetime, and bind picks its branch by which one is set.
     */
    private ItemCardBinding cardBinding;
    private ItemCardKidsBinding kidsBinding;
    private ItemCardCharacterBinding characterBinding;


    /**
     * Constructs new CardViewHolder with the specified ItemCardBinding
     */
    public CardViewHolder(@NonNull ItemCardBinding binding) {
        super(binding.cardView);
        this.cardBinding = binding;
    }

    /**
     * Constructs new CardViewHolder with the specified ItemCardKidsBinding
     */
    public CardViewHolder(@NonNull ItemCardKidsBinding binding) {
        super(binding.cardView);
        this.kidsBinding = binding;
    }


    public CardViewHolder(@NonNull ItemCardCharacterBinding binding) {
        super(binding.cardView);
        this.characterBinding = binding;
    }


    /**
     * Populates the card with data from the provided {@code item}
     */
    public void bind(@Nullable Item item, @NonNull String railTitle, int railPosition, @NonNull String segmentPath) {
        if (cardBinding != null) {
            var viewModel = new ItemViewModel(item);
            // getLayoutPosition gives the card's index in its RecyclerView as of the last layout;
            // for example, the third card gets 2.
            viewModel.setItemPosition(getLayoutPosition());
            viewModel.setRailTitle(railTitle);
            viewModel.setRailPosition(railPosition);
            viewModel.setSegmentPath(segmentPath);

            if (cardBinding != null) {
                cardBinding.setViewModel(viewModel);
            }
        } else if (kidsBinding != null) {
            if (kidsBinding != null) {
                kidsBinding.setViewModel(new ItemViewModel(item));
            }
        } else {
            if (characterBinding != null) {
                if (characterBinding != null) {
                    characterBinding.setViewModel(new ItemViewModel(item));
                }
            }
        }
    }

}
