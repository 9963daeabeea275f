/*
 * Holds the filter adapter for the popup layout and the dialog it is shown in. The Apply click
 * closes whichever dialog showDialog last stored, and getActiveFilters reads straight from the
 * adapter.
 */
package com.brightcove.commonfilms.mysaveditems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.data.model.Item;

import java.util.List;

import q1.f_2;

import qg.t_2;

public final class FilterPopupViewModel {
    private final FilterPopupAdapter adapter;
    private f_2 dialog;

    public FilterPopupViewModel(List<? extends Item> list) {
        t_2.f(list, "items");
        this.adapter = new FilterPopupAdapter(list);
    }

    public final List<String> getActiveFilters() {
        return this.adapter.getActiveFilters();
    }

    public final RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    /**
     * Does nothing when no dialog was stored yet or null was passed to showDialog.
     */
    public final void onClickApply(View view) {
        f_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void showDialog(f_2 alertDialog) {
        // Stored even when null, which clears any earlier dialog so Apply no longer dismisses it.
        this.dialog = alertDialog;
        if (alertDialog != null) {
            alertDialog.show();
        }
    }
}
