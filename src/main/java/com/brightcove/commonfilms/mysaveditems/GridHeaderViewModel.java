/*
 * Backs a grid header with a sort button and a filter button. The constructor picks the starting
 * sort option and keeps the sort labels in the same order as the Item's sort options. It also
 * creates one FilterPopupViewModel over the Item's filters that lives as long as this header, so
 * filter choices survive reopening the popup. Picking a sort option moves the active flag and
 * passes the chosen SortOption to c_2.b().j; closing the filter dialog rebuilds the button text
 * and passes a FilterEvent with the active filter names and sourceId the same way.
 */
package com.brightcove.commonfilms.mysaveditems;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.data.model.SortOption;
import com.brightcove.commonfilms.databinding.FilterPopupBinding;
import com.brightcove.commonfilms.events.FilterEvent;
import com.brightcove.commonfilms.ui.FixedWidthDialog;
import com.brightcove.commonfilms.utils.DensityUtils;
import com.brightcove.commonfilms.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import q1.f_2;

import qg.t_2;

import zd.c_2;

public final class GridHeaderViewModel extends ItemViewModel
{
    private SortOption activeSortOption;
    private SpannableStringBuilder filterButtonText;
    private final FilterPopupViewModel filterPopupViewModel;
    /**
     * Caller-supplied id copied into every FilterEvent this header sends.
     */
    private final int sourceId;
    /**
     * Labels sit at the same indexes as item.getSortOptions(), so a position picked from the label
     * list maps straight back to its SortOption.
     */
    private final List sortOptionLabels;
    
    public GridHeaderViewModel(final Item item, final Context context, final int sourceId) {
        super(item);
        t_2.f((Object)item, "item");
        t_2.f((Object)context, "context");
        this.sourceId = sourceId;
        // Defaults to the first option; the loop below replaces it with the last option flagged
        // active, e.g. [A, B active, C active] ends on C, and no sort options at all leaves it
        // null.
        if (item.getSortOptions().size() > 0) {
            this.activeSortOption = (SortOption)item.getSortOptions().get(0);
        }
        final List sortOptionLabels = (List)new ArrayList(item.getSortOptions().size());
        for (int size = item.getSortOptions().size(), i = 0; i < size; ++i) {
            final SortOption sortOption = (SortOption)item.getSortOptions().get(i);
            sortOptionLabels.add(sortOption.getLabel());
            if (sortOption.getIsActive()) {
                this.activeSortOption = sortOption;
            }
        }
        this.sortOptionLabels = sortOptionLabels;
        final List<Item> filters = item.getFilters();
        t_2.e((Object)filters, "item.filters");
        this.filterPopupViewModel = new FilterPopupViewModel(filters);
        // Reads filterPopupViewModel, so it must stay after that field is assigned.
        this.updateFilterButtonText(context);
    }
    
    private static final void onFilterDialogDismissed(final GridHeaderViewModel gridHeaderViewModel, final View view, final DialogInterface dialogInterface) {
        t_2.f((Object)gridHeaderViewModel, "this$0");
        t_2.f((Object)view, "$v");
        final Context context = view.getContext();
        t_2.e((Object)context, "v.context");
        // The view that opened the dialog supplies the Context for the string and color lookups.
        gridHeaderViewModel.updateFilterButtonText(context);
        c_2.b().j((Object)new FilterEvent(gridHeaderViewModel.filterPopupViewModel.getActiveFilters(), gridHeaderViewModel.sourceId));
    }

    private static final void onSortOptionSelected(final GridHeaderViewModel gridHeaderViewModel, final f_2 dialog, final View view, final int n, final CharSequence charSequence) {
        t_2.f((Object)gridHeaderViewModel, "this$0");
        final SortOption activeSortOption = gridHeaderViewModel.activeSortOption;
        if (activeSortOption != null) {
            // Clears the old flag first so only one option stays marked active.
            activeSortOption.setIsActive(false);
        }
        // n is a position in the label list, valid as an index here because labels were built in
        // sort option order.
        gridHeaderViewModel.activeSortOption = (SortOption)gridHeaderViewModel.item.getSortOptions().get(n);
        gridHeaderViewModel.activeSortOption.setIsActive(true);
        c_2.b().j((Object)gridHeaderViewModel.item.getSortOptions().get(n));
    }
    
    private final void updateFilterButtonText(final Context context) {
        final SpannableStringBuilder filterButtonText = new SpannableStringBuilder();
        final boolean empty = this.filterPopupViewModel.getActiveFilters().isEmpty();
        final int n = 33;
        if (!empty) {
            final String string = context.getString(R.string.edit_filters);
            t_2.e((Object)string, "context.getString(R.string.edit_filters)");
            filterButtonText.append((CharSequence)string);
            final int length = string.length();
            filterButtonText.append((CharSequence)" (").append((CharSequence)String.valueOf(this.filterPopupViewModel.getActiveFilters().size())).append(')');
            // The span starts at the end of the edit_filters text and runs to the end, so only the
            // count part is colored; e.g. "Edit" with 2 active filters gives "Edit (2)" with
            // characters 4 to 8 in neon_green.
            filterButtonText.setSpan((Object)new ForegroundColorSpan(ContextCompat.getColor(context, R.color.neon_green)), length, filterButtonText.length(), n);
        }
        else {
            int n2;
            // With no active filters, My List headers get their own label and all others the
            // generic one.
            if (this.isMyList()) {
                n2 = R.string.filter_my_list;
            }
            else {
                n2 = R.string.filter_ellipsis;
            }
            filterButtonText.append((CharSequence)context.getString(n2));
        }
        this.filterButtonText = filterButtonText;
        // Comes after filterButtonText is replaced, so anything reading the property sees the new
        // text.
        this.notifyPropertyChanged(68);
    }
    
    public final String getActiveSortOptionLabel() {
        String label;
        final SortOption activeSortOption = this.activeSortOption;
        if (activeSortOption != null) {
            label = activeSortOption.getLabel();
        }
        else {
            label = null;
        }
        String label2;
        // Falls back to an empty string when there is no active option or its label is null.
        if (activeSortOption == null || (label2 = label) == null) {
            label2 = "";
        }
        return label2;
    }
    
    public final SpannableStringBuilder getFilterButtonText() {
        return this.filterButtonText;
    }
    
    public final boolean getFiltersVisible() {
        // False when the Item has no filters, so the filter button can be hidden.
        return this.filterPopupViewModel.getAdapter().getItemCount() > 0;
    }
    
    public final boolean getSortOptionsVisible() {
        // Non-null whenever the Item had at least one sort option, since the constructor then sets
        // it.
        return this.activeSortOption != null;
    }
    
    public final boolean isMyList() {
        return t_2.a((Object)"MY_LIST", (Object)this.item.getTemplateType());
    }
    
    public final void onClickFilters(final View view) {
        t_2.f((Object)view, "v");
        // Null parent because the view is placed inside a dialog, not in an existing view group.
        final FilterPopupBinding filterPopupBinding = (FilterPopupBinding)DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.filter_popup, (ViewGroup)null, false);
        // The same filterPopupViewModel every time, so earlier selections show again when the
        // popup reopens.
        filterPopupBinding.setViewModel(this.filterPopupViewModel);
        final FilterPopupViewModel filterPopupViewModel = this.filterPopupViewModel;
        final DensityUtils instance = DensityUtils.INSTANCE;
        final Resources resources = view.getContext().getResources();
        t_2.e((Object)resources, "v.context\n                    .resources");
        final int filterPopupWidth = instance.getFilterPopupWidth(resources);
        final Context context = view.getContext();
        t_2.e((Object)context, "v.context");
        // The callback given to the builder runs onFilterDialogDismissed with the clicked view;
        // the dialog width comes from DensityUtils for the current resources.
        filterPopupViewModel.showDialog(new FixedWidthDialog(filterPopupWidth, DialogUtils.getStyledBuilder(context).n(filterPopupBinding.getRoot(), true).g(false).o(dialogInterface -> onFilterDialogDismissed(this, view, dialogInterface))));
    }
    
    public final void onClickSortBy(final View view) {
        t_2.f((Object)view, "v");
        // The callback's position goes to onSortOptionSelected as an index into the sort options.
        new f_2.e_2(view.getContext()).r((Collection)this.sortOptionLabels).d(R.color.white).v(R.color.almost_black).t((dialog, itemView, position, text) -> onSortOptionSelected(this, dialog, itemView, position, text)).I();
    }
}
