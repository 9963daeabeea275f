/*
 * Lists filter Items in a RecyclerView and records the user's choices on the Items themselves.
 * Each bind wraps the Item at that position in a fresh FilterItemViewModel. A click in that view
 * model flips the Item's selected flag, so the selection lives in the Item objects, not in rows or
 * view models. getActiveFilters later reads those flags back by position. Rows are inflated from
 * filter_item through data binding and kept in ViewHolder.
 */
package com.brightcove.commonfilms.mysaveditems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.databinding.FilterItemBinding;
import com.brightcove.commonfilms.ui.ArrayAdapter;

import fg.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import qg.t_2;

public final class FilterPopupAdapter extends ArrayAdapter<Item, FilterPopupAdapter.ViewHolder> {
    public FilterPopupAdapter(List<? extends Item> items) {
        super(p_2.Y((Collection)items));
        t_2.f((Object)items, "items");
    }

    /**
     * Walks every position and keeps the names of selected Items, skipping null Items and null
     * names; e.g. A selected, B not, C selected with no name gives ["A"], and nothing selected
     * gives an empty list.
     */
    public final List<String> getActiveFilters() {
        List<String> list = (List<String>)new ArrayList();
        int n = this.getItemCount();
        for (int i = 0; i < n; ++i) {
            final Item item = this.getItem(i);
            final boolean b = item != null && item.getSelected();
            if (b) {
                final Item item2 = this.getItem(i);
                if (item2 != null) {
                    final String name = item2.getName();
                    if (name != null) {
                        list.add(name);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int n) {
        t_2.f((Object)viewHolder, "holder");
        // A new view model on each bind loses nothing, because the selected state is held by the
        // Item and not by the view model.
        final FilterItemViewModel filterItemViewModel = new FilterItemViewModel(this.getItem(n));
        viewHolder.getBinding().setViewModel((FilterItemViewModel)filterItemViewModel);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        t_2.f((Object)viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final ViewDataBinding h = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.filter_item, viewGroup, false);
        final FilterItemBinding filterItemBinding = (FilterItemBinding)h;
        t_2.e((Object)filterItemBinding, "binding");
        return new ViewHolder(filterItemBinding);
    }

    public static final class FilterItemViewModel extends ItemViewModel
    {
        public FilterItemViewModel(final Item item) {
            super(item);
        }

        public final void onClickFilter(final View view) {
            // XOR with true flips the flag: selected becomes unselected and the other way round.
            this.item.setSelected(this.item.getSelected() ^ true);
            this.notifyPropertyChanged(128);
        }

        @Override
        public String getName() {
            // Shows the id after the name, e.g. "Drama" with id 7 becomes "Drama (7)".
            return super.getName() + " (" + this.item.getIntegerId() + ")";
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder
    {
        private final FilterItemBinding binding;

        public ViewHolder(final FilterItemBinding binding) {
            super(binding.getRoot());
            t_2.f((Object)binding, "binding");
            this.binding = binding;
        }

        public final FilterItemBinding getBinding() {
            return this.binding;
        }
    }
}
