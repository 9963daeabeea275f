/*
 * Lists cast and crew entries, each row inflated from item_cast_and_crew and data-bound to a small
 * ViewModel wrapping one Item. The constructor passes the caller's list through p_2.Y before
 * handing it to ArrayAdapter, and onBindViewHolder builds a fresh ViewModel per bind from getItem.
 */
package com.brightcove.commonfilms.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.databinding.ItemCastAndCrewBinding;

import fg.p_2;

import java.util.List;

public final class CastAndCrewAdapter extends ArrayAdapter<Item, CastAndCrewAdapter.ViewHolder> {

    /**
     * Adapts an Item to the bound layout: the thumbnail image becomes the picture, the name the
     * title, and the description is shown as the role.
     */
    public static final class ViewModel {
        private final Item talent;

        public ViewModel(Item talent) {
            this.talent = talent;
        }

        public final String getImageUrl() {
            String thumbnail = this.talent.getImages().getThumbnail();
            return thumbnail;
        }

        public final String getName() {
            String name = this.talent.getName();
            return name;
        }

        public final String getRole() {
            String description = this.talent.getDescription();
            return description;
        }
    }

    /**
     * Holds the binding so each bind can reach the generated views without lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCastAndCrewBinding binding;

        public ViewHolder(ItemCastAndCrewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemCastAndCrewBinding getBinding() {
            return this.binding;
        }
    }

    public CastAndCrewAdapter(List<? extends Item> objects) {
        super(p_2.Y(objects));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated into parent with attachToRoot false; RecyclerView attaches it
        // itself.
        Object binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cast_and_crew, parent, false);
        return new ViewHolder((ItemCastAndCrewBinding) binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemCastAndCrewBinding binding = holder.getBinding();
        Item item = getItem(position);
        // A null item binds a null view model instead of throwing, leaving the layout's bound
        // values to handle null.
        binding.setViewModel(item != null ? new ViewModel(item) : null);
    }
}
