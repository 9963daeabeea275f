/*
 * Shows trailer items in a RecyclerView, inflating one item_trailer data binding per holder and
 * binding it to a fresh ViewModel that wraps the Item at that position. The ViewModel gives the
 * layout the trailer's thumbnail URL and name and, on click, passes an ItemLaunchEvent for its
 * trailer to c_2.b().j.
 */
package com.brightcove.commonfilms.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.databinding.ItemTrailerBinding;
import com.brightcove.commonfilms.events.ItemLaunchEvent;

import java.util.List;

import zd.c_2;

public final class TrailersAdapter extends ArrayAdapter<Item, TrailersAdapter.ViewHolder> {

    /**
     * Returns the item at position 0 through the base class's getItem.
     */
    public final Item getFirstTrailerItem() {
        return this.getItem(0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTrailerBinding binding = (ItemTrailerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trailer, parent, false);
        ViewHolder vh = new ViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemTrailerBinding binding = holder.getBinding();
        Item item = this.getItem(position);
        // A null item binds a null view model rather than one wrapping null.
        binding.setViewModel(item != null ? (new ViewModel(item)) : null);
    }


    public static final class ViewModel {
        private final Item trailer;


        /**
         * Requires trailer.getImages() to be non-null.
         */
        public final String getImageUrl() {
            String thumbnail = trailer.getImages().getThumbnail();
            return thumbnail;
        }

        public final String getTitle() {
            String name = trailer.getName();
            return name;
        }

        /**
         * The event carries the trailer this model wraps, whatever view was clicked.
         */
        public final void onClickTrailer(View view)  {
            c_2.b().j(new ItemLaunchEvent(trailer));
        }

        public ViewModel(Item trailer) {
            this.trailer = trailer;
        }

    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemTrailerBinding binding;

        public final ItemTrailerBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(ItemTrailerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public TrailersAdapter(List<Item> objects) {
        super(objects);
    }

}
