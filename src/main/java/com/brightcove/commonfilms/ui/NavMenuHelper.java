/*
 * Builds per-item view models for a navigation menu and keeps their selection and expansion state
 * in step. Each NavMenuItemViewModel wraps one Item and derives its icon, colours and
 * expandability from that item, the theme and the helper's shared items list. Clicking an entry
 * sends an analytics event, then goes through setSelectedItem to select the matching entries and
 * expand their parent, then posts a launch event. NavMenuFooterItemViewModel is separate: it opens
 * its item's content id as a URI in another app.
 */
package com.brightcove.commonfilms.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.events.ItemLaunchEvent;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.brightcove.commonfilms.utils.ThemeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class NavMenuHelper {

    public NavMenuHelper() {}

    /**
     * Top-level items read by isParentRental and counted by getCount; null is treated as empty.
     */
    private List<Item> items;

    /**
     * setSelectedItem only updates and expands view models that are in this list.
     */
    private final List<NavMenuItemViewModel> viewModels = new ArrayList<>();

    /**
     * Non-static so it can read the enclosing helper's items; selection is written into the
     * wrapped Item itself, not kept here.
     */
    public final class NavMenuItemViewModel extends BaseObservable {

        private String parentId;
        private boolean expanded;

        private final Item item;

        public NavMenuItemViewModel(Item item) {
            super();

            this.item = item;
        }

        // The last matching entry decides
        private final boolean isParentRental() {
            // Stays false when items is null or no entry id equals parentId.
            boolean rental = false;
            if (items != null) {
                for (Item item : items) {
                    if (Intrinsics.areEqual(item.getContentItemId(), parentId)) {
                        rental = item.getIsrental();
                    }
                }
            }

            return rental;
        }

        private final boolean isMyRentalsPath() {
            // Case-insensitive suffix test, so an id such as "/account/My-Rentals" counts; null or
            // empty ids do not.
            return !TextUtils.isEmpty(item.getContentItemId())
                    && StringsKt.endsWith(item.getContentItemId(), "/my-rentals", true);
        }

        /**
         * Checks my list, then my rentals, then downloads by null-safe id equality; the kids theme
         * always gets the selected icon variant, and any other id yields 0.
         */
        public final int getDrawableStart() {
            if (Intrinsics.areEqual(item.getContentItemId(), UserPreferences.INSTANCE.getMyListPath())) {
                return ThemeUtils.isKidsTheme()
                        ? R.attr.nav_profile_my_list_selected_icon
                        : R.attr.nav_profile_my_list_icon;
            }

            if (Intrinsics.areEqual(item.getContentItemId(), UserPreferences.INSTANCE.getMyRentalsPath())) {
                return ThemeUtils.isKidsTheme()
                        ? R.attr.nav_profile_my_rentals_selected_icon
                        : R.attr.nav_profile_my_rentals_icon;
            }

            if (Intrinsics.areEqual(item.getContentItemId(), "MY_DOWNLOADS")) {
                return ThemeUtils.isKidsTheme()
                        ? R.attr.nav_profile_my_downloads_selected_icon
                        : R.attr.nav_profile_my_downloads_icon;
            }

            return 0;
        }

        public final int getBackgroundColor() {
            // Only a selected entry under the kids theme gets the green highlight.
            return ThemeUtils.isKidsTheme() && isSelected()
                    ? R.color.kids_accent_green : android.R.color.transparent;
        }

        public final String getId() {
            String contentItemId = item.getContentItemId();

            return contentItemId;
        }

        public final Item getItem() {
            return item;
        }

        public final String getName() {
            String name = item.getName();

            return name;
        }

        public final String getParentId() {
            return parentId;
        }

        public final int getTextColor() {
            if (ThemeUtils.isKidsTheme()) {
                return R.color.black;
            } else {
                // Outside the kids theme an unselected entry is white; a selected one is neon pink
                // if the item, its parent (per isParentRental) or a my-rentals id marks a rental,
                // otherwise neon green.
                return isSelected() ? !item.getIsrental()
                        && !isParentRental()
                        && !isMyRentalsPath()
                        ? R.color.neon_green
                        : R.color.neon_pink_rental : R.color.white;
            }
        }

        public final boolean isExpandable() {
            // A non-null but empty child list does not count as expandable.
            return item.getItems() != null && item.getItems().size() > 0;
        }

        public final boolean isExpanded() {
            return expanded;
        }

        public final boolean isSelected() {
            return item.getSelected();
        }

        public final void onClickExpand() {
            // Leaves are never toggled, so a call on a non-expandable entry changes nothing and
            // sends no notification.
            if (isExpandable()) {
                expanded = !expanded;
                notifyPropertyChanged(65);
            }
        }

        public final void onClickItem() {
            // Analytics uses the item's path, falling back to its content id when the path is
            // empty.
            EventBus.getDefault().post(
                    GoogleAnalyticsEvent.Companion.navigationBarEvent(item.getName(),
                            TextUtils.isEmpty(item.getPath()) ? item.getContentItemId() :
                                    item.getPath())
            );

            // Selection and parent expansion are updated before the launch event is posted.
            setSelectedItem(item);

            EventBus.getDefault().post(new ItemLaunchEvent(item, true));
        }

        public final void setParentId(final String parentId) {
            this.parentId = parentId;
        }

        public final void setSelected(final boolean isSelected) {
            // After writing the flag into the Item, three binding property ids are notified so
            // bindings on this model refresh.
            item.setSelected(isSelected);
            notifyPropertyChanged(128);
            notifyPropertyChanged(142);
            notifyPropertyChanged(13);
        }
    }

    /**
     * Selects every view model whose id or path equals the selected content id and deselects the
     * rest. If several match, the parent id of the last match wins, and that parent is expanded if
     * collapsed. Example: selecting a child whose parentId is "movies" opens the collapsed
     * "movies" entry and leaves it open if already expanded.
     */
    public final void setSelectedItem(final Item selected) {
        String parentId = null;

        for (final NavMenuItemViewModel viewModel : viewModels) {
            if (Intrinsics.areEqual(selected.getContentItemId(), viewModel.getId())
                    || Intrinsics.areEqual(selected.getContentItemId(), viewModel.getItem().getPath())) {
                viewModel.setSelected(true);
                parentId = viewModel.getParentId();
            } else {
                viewModel.setSelected(false);
            }
        }

        if (!TextUtils.isEmpty(parentId)) {
            for (final NavMenuItemViewModel viewModel : viewModels) {
                if (!TextUtils.isEmpty(parentId)
                        && Intrinsics.areEqual(viewModel.getId(), parentId)
                        && !viewModel.isExpanded()) {
                    viewModel.onClickExpand();
                }
            }
        }
    }

    public final int getCount() {
        // Returns 0 while items is null.
        return items != null ? items.size() : 0;
    }

    /**
     * Static, so it needs no helper instance; the description serves as the icon value and the
     * content id as a link.
     */
    public static final class NavMenuFooterItemViewModel extends BaseObservable {

        private final Item item;

        public NavMenuFooterItemViewModel(Item item) {
            super();

            this.item = item;
        }

        public final String getIcon() {
            String description = item.getDescription();

            return description;
        }

        public final String getName() {
            String name = item.getName();

            return name;
        }

        public final void onClickItem(Context context) {
            // The content id is parsed as a URI; if no activity handles it, an error dialog is
            // shown and the failure is logged.
            Uri uri = Uri.parse(item.getContentItemId());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                DialogUtils.showDialog(context, R.string.err_no_item, null);
                Timber.e(e, "Couldn't launch %s", uri);
            }
        }
    }
}
