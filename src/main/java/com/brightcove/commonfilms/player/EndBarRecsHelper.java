/*
 * View model for an end-of-video bar that lists recommended items instead of showing a countdown.
 * setRecommendations fills the given LinearLayout with one data-bound item card per item, and
 * hasRecommendations reports whether any card is present. Visibility is a plain flag whose changes
 * are pushed to bindings. Closing hides the bar and notifies the shared cancel listener.
 */
package com.brightcove.commonfilms.player;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.databinding.ItemCardBinding;

import java.util.List;

public final class EndBarRecsHelper extends BaseObservable {
    private boolean viewVisible;
    private final LinearLayout recsList;
    private final EndBarHelper.CancelClickListener cancelClickListener;

    public EndBarRecsHelper(List<? extends Item> recommendations, LinearLayout recsList, EndBarHelper.CancelClickListener cancelClickListener) {
        super();
        this.recsList = recsList;
        this.cancelClickListener = cancelClickListener;
        // A null list leaves the layout as it is.
        if (recommendations != null) {
            this.setRecommendations(recommendations);
        }

    }

    public final String getCountdownText() {
        // Always empty, because this bar has no countdown.
        return "";
    }

    public final boolean isViewVisible() {
        return this.viewVisible;
    }

    public final void onCloseClick(View view) {
        this.setVisible(false);
        this.cancelClickListener.onCancelClicked();
    }

    public final void setRecommendations(List<? extends Item> recommendations) {
        // Earlier cards are removed, so repeated calls replace the list rather than append to it.
        this.recsList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this.recsList.getContext());

        int i = 0;

        for(int size = recommendations.size(); i < size; ++i) {
            Item item = recommendations.get(i);
            // The card is inflated without attaching it to the layout; it is added explicitly
            // below, which keeps the list order.
            ItemCardBinding binding = (ItemCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_card, this.recsList, false);
            ItemViewModel viewModel = new ItemViewModel(item);
            // Every card gets the same rail title and rail position 0, while its item position is
            // its index in the list.
            viewModel.setRailTitle(this.recsList.getResources().getString(R.string.you_may_also_like));
            viewModel.setRailPosition(0);
            viewModel.setItemPosition(i);

            binding.setViewModel(viewModel);
            this.recsList.addView(binding.getRoot());
        }

    }
    public final boolean hasRecommendations() {
        return this.recsList.getChildCount() > 0;
    }

    public final void setVisible(boolean visible) {
        this.viewVisible = visible;
        this.notifyPropertyChanged(153);
    }
}
